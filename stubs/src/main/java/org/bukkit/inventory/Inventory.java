// Stand-in for the Bukkit API: a titled row of slots; an empty slot holds null.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
	protected final ItemStack[] items;
	private final String title;
	private final InventoryHolder holder;

	public Inventory(InventoryHolder holder, int size, String title) {
		this.holder = holder;
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public InventoryHolder getHolder() {
		return holder;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType() == org.bukkit.Material.AIR ? null : item;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void clear() {
		for (int i = 0; i < items.length; i++) {
			items[i] = null;
		}
	}

	/** Fills similar stacks first, then empty slots; returns what did not fit, by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int n = 0; n < stacks.length; n++) {
			ItemStack stack = stacks[n];
			int left = stack.getAmount();
			for (int i = 0; i < items.length && left > 0; i++) {
				if (items[i] != null && items[i].isSimilar(stack)) {
					int move = Math.min(left, stack.getMaxStackSize() - items[i].getAmount());
					if (move > 0) {
						items[i].setAmount(items[i].getAmount() + move);
						left -= move;
					}
				}
			}
			for (int i = 0; i < items.length && left > 0; i++) {
				if (items[i] == null) {
					ItemStack put = stack.clone();
					put.setAmount(Math.min(left, stack.getMaxStackSize()));
					items[i] = put;
					left -= put.getAmount();
				}
			}
			if (left > 0) {
				ItemStack rest = stack.clone();
				rest.setAmount(left);
				leftover.put(n, rest);
			}
		}
		return leftover;
	}
}
