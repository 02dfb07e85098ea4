// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit.command;

public class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
