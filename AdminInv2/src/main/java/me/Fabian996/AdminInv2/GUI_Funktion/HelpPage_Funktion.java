/*
 * Handles clicks in four help menus, told apart by their title compared without regard to case,
 * and cancels every click there so no item can be taken. Depending on the menu, the clicked item
 * is recognised by its material or by its display name. A hit closes the view and then either
 * makes the player run a command or opens the other help page. Page two is built by
 * GUI_AdminHelp.openPage2, while the way back reopens the inventory stored in guis.AHelpPage.
 */
package me.Fabian996.AdminInv2.GUI_Funktion;

import me.Fabian996.AdminInv2.GUI.GUI_AdminHelp;
import me.Fabian996.AdminInv2.Utils.guis;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class HelpPage_Funktion implements Listener {
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();

        // These are separate ifs, not else-if, but one inventory has only one title, so at most
        // one block runs per click.
        if (e.getInventory().getName().equalsIgnoreCase("§9Player Help")) {
            e.setCancelled(true);
            // Clicks outside the inventory have no item
            if (e.getCurrentItem() == null) {
                return;
            }
            // The item is matched by material alone, so any ENDER_PORTAL_FRAME in this menu runs
            // ping, whatever its name.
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
            // Items without a name select nothing either
            if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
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
            // String.matches treats the text as a regular expression. This one has no special
            // characters, so it acts as an exact, case-sensitive comparison of the whole name.
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§5Next to Page 2")) {
                e.getView().close();
                GUI_AdminHelp.openPage2(p);
            }
        }
        if (e.getInventory().getName().equalsIgnoreCase("§cAdmin Helppage 2")) {
            e.setCancelled(true);
            if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
                return;
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§5Back to Page 1")) {
                e.getView().close();
                // Page one is not rebuilt here; the inventory kept in guis.AHelpPage is reopened
                // as it is.
                p.openInventory(guis.AHelpPage);
            }
        }
        if (e.getInventory().getName().equalsIgnoreCase("§aModerator Help")) {
            e.setCancelled(true);
            // Only material is checked in this menu, so a null check is enough before getType.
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
