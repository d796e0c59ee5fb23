package me.Fabian996.AdminInv2.GUI_Funktion;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Turns clicks in the three help menus into commands. Menus are matched only by title, colour code
 * included, compared case-insensitively, so renaming a menu elsewhere means changing it here.
 */
public class HelpPage_Funktion implements Listener {
	@EventHandler
	public void Inventory(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equalsIgnoreCase("§9Player Help")) {
			// Cancelling before any item check keeps every item in the menu, even when the click
			// runs no command.
			e.setCancelled(true);
			// Clicks outside the inventory have no item
			if (e.getCurrentItem() == null) {
				return;
			}
			if (e.getCurrentItem().getType() == Material.ENDER_PORTAL_FRAME) {
				e.getView().close();
				p.performCommand("ping");
			}
			if (e.getCurrentItem().getType() == Material.BEACON) {
				e.getView().close();
				p.performCommand("sinfo");
			}
		}
		if (e.getInventory().getName().equalsIgnoreCase("§cAdmin Help")) {
			e.setCancelled(true);
			if (e.getCurrentItem() == null) {
				return;
			}
			if (e.getCurrentItem().getType() == Material.BARRIER) {
				e.getView().close();
				p.performCommand("admin");
			}
			if (e.getCurrentItem().getType() == Material.MAGMA_CREAM) {
				e.getView().close();
				p.performCommand("glmute");
			}
		}
		// MAGMA_CREAM runs glmute from both the admin and the moderator menu.
		if (e.getInventory().getName().equalsIgnoreCase("§aModerator Help")) {
			e.setCancelled(true);
			if (e.getCurrentItem() == null) {
				return;
			}
			if (e.getCurrentItem().getType() == Material.MAGMA_CREAM) {
				e.getView().close();
				p.performCommand("glmute");
			}
		}
	}
}
