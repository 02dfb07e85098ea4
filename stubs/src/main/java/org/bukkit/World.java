// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
