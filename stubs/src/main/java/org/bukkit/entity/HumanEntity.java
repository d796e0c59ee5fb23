// Stand-in for the Bukkit API: the human side of a player, which holds an inventory.
package org.bukkit.entity;

import org.bukkit.inventory.InventoryHolder;

public abstract class HumanEntity extends Entity implements InventoryHolder {
	public abstract String getName();
}
