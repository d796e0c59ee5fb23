// Stand-in for the Bukkit API: a player's 36 storage slots (0..8 the hotbar) and four armour slots.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {
	private final ItemStack[] armor = new ItemStack[4];
	private int heldSlot;

	public PlayerInventory(Player owner) {
		super(owner, 36, "container.inventory");
	}

	public ItemStack getHelmet() {
		return armor[3];
	}

	public void setHelmet(ItemStack item) {
		armor[3] = item;
	}

	public ItemStack getChestplate() {
		return armor[2];
	}

	public void setChestplate(ItemStack item) {
		armor[2] = item;
	}

	public ItemStack getLeggings() {
		return armor[1];
	}

	public void setLeggings(ItemStack item) {
		armor[1] = item;
	}

	public ItemStack getBoots() {
		return armor[0];
	}

	public void setBoots(ItemStack item) {
		armor[0] = item;
	}

	/** The held stack itself (changes to it change the hand); an empty hand gives an AIR stack. */
	public ItemStack getItemInHand() {
		ItemStack item = getItem(heldSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void setItemInHand(ItemStack item) {
		setItem(heldSlot, item);
	}
}
