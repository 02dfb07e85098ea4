// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit;

public enum Material {
	DIAMOND_SWORD, GOLD_SWORD, IRON_FENCE, IRON_SWORD, PAPER, STAINED_GLASS_PANE
}
