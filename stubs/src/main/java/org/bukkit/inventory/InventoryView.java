// Stand-in for the Bukkit API: a player looking at a top inventory above their own.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;

public class InventoryView {
	private final Inventory top;
	private final Player player;

	public InventoryView(Inventory top, Player player) {
		this.top = top;
		this.player = player;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public Inventory getBottomInventory() {
		return player.getInventory();
	}

	public HumanEntity getPlayer() {
		return player;
	}

	public String getTitle() {
		return top.getTitle();
	}

	public void close() {
		player.closeInventory();
	}

	/** Raw slots past the top are the player's inventory: its 27 upper slots (9..35), then the hotbar (0..8). */
	public int convertSlot(int rawSlot) {
		if (rawSlot < top.getSize()) {
			return rawSlot;
		}
		int slot = rawSlot - top.getSize();
		return slot >= 27 ? slot - 27 : slot + 9;
	}

	public ItemStack getItem(int rawSlot) {
		return rawSlot < top.getSize() ? top.getItem(rawSlot) : getBottomInventory().getItem(convertSlot(rawSlot));
	}

	public void setItem(int rawSlot, ItemStack item) {
		if (rawSlot < top.getSize()) {
			top.setItem(rawSlot, item);
		} else {
			getBottomInventory().setItem(convertSlot(rawSlot), item);
		}
	}
}
