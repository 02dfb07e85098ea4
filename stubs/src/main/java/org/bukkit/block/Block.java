// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	private final Location location;

	// location: the block's corner, in whole coordinates
	public Block(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}
}
