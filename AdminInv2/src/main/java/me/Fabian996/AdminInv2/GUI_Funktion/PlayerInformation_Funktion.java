package me.Fabian996.AdminInv2.GUI_Funktion;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Keeps the items of the "Player Info" view (AdminMainAPI.openPlayerInfo) in place.
 */
public class PlayerInformation_Funktion implements Listener {
	
	@EventHandler
	public void onPlayerInfoClick(InventoryClickEvent e) {
		
		// Exact, case-sensitive title match, unlike the other menus, which use equalsIgnoreCase.
		if(e.getInventory().getName().equals("Player Info")) {
			
			e.setCancelled(true);
			
		}
		
	}

}
