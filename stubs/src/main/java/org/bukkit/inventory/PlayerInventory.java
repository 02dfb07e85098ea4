// Stand-in for the Bukkit API of a Minecraft 1.8 server, not the real host.
package org.bukkit.inventory;

// A player's own 36 slots, the first 9 of them the hotbar, one of which is held.
public class PlayerInventory extends Inventory {
	private int heldSlot;

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	public int getHeldItemSlot() {
		return heldSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}

	public ItemStack getItemInHand() {
		return getItem(heldSlot);
	}
}
