// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit.enchantments;

public class Enchantment {
	private final String name;

	public Enchantment(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
