/*
 * Opens new, empty chest-style inventories titled as enderchest levels 1 to 5, one static method
 * per level, with the size growing by one row of 9 slots per level (9, 18, 27, 36, 45). Nothing is
 * stored, so each call shows a fresh empty inventory.
 */
package me.Fabian996.AdminInv2.Utils;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Items {

	public static void open_EnderChest_Level1(final Player p) {
		// A null holder leaves the inventory unowned, and Bukkit chest inventories need a size
		// that is a multiple of 9.
		final Inventory ender = p.getServer().createInventory(null, 9, "§4Enderchest Level 1");
		p.openInventory(ender);
	}

	public static void open_EnderChest_Level2(final Player p) {
		final Inventory ender = p.getServer().createInventory(null, 18, "§4Enderchest Level 2");
		p.openInventory(ender);

	}

	public static void open_EnderChest_Level3(final Player p) {
		final Inventory ender = p.getServer().createInventory(null, 27, "§4Enderchest Level 3");
		p.openInventory(ender);

	}

	public static void open_EnderChest_Level4(final Player p) {
		final Inventory ender = p.getServer().createInventory(null, 36, "§4Enderchest Level 4");
		p.openInventory(ender);

	}

	public static void open_EnderChest_Level5(final Player p) {
		final Inventory ender = p.getServer().createInventory(null, 45, "§4Enderchest Level 5");
		p.openInventory(ender);

	}

}
