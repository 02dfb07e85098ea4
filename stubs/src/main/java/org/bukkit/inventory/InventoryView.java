// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

// A menu open on a player's screen.
public class InventoryView {
	private final Player player;
	private final Inventory top;

	public InventoryView(Player player, Inventory top) {
		this.player = player;
		this.top = top;
	}

	public Player getPlayer() {
		return player;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public void close() {
		player.closeInventory();
	}
}
