package me.Fabian996.AdminInv2.Events;

import me.Fabian996.AdminInv2.Main.AdminMain;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

/**
 * The /invsee <player> invs view: slots 0..35 hold the target's inventory, 36..39 helmet,
 * chestplate, leggings and boots. When the view closes, its contents are written back to the
 * target and this listener unregisters itself.
 */
public class PlayerInventoryEditor implements InventoryHolder, Listener {
	
	private final Player target;
	private final Inventory inv;
	
	public PlayerInventoryEditor(Player target) {
		
		this.target = target;
		// The holder is this object, so the handlers below recognise their own view by holder. The
		// 45 slots make five rows, of which 40 are used.
		inv = Bukkit.getServer().createInventory(this, 45, "§8Inventory of " + target.getName());
		
		ItemStack[] contents = target.getInventory().getContents();
		// Only the first 36 entries are copied; armour goes into 36..39 separately.
		for(int i = 0; i < 36; i++) {
			inv.setItem(i, contents[i]);
		}
		inv.setItem(36, target.getInventory().getHelmet());
		inv.setItem(37, target.getInventory().getChestplate());
		inv.setItem(38, target.getInventory().getLeggings());
		inv.setItem(39, target.getInventory().getBoots());
		
		// Each view registers its own listener, which stays active until this view closes.
		Bukkit.getPluginManager().registerEvents(this, AdminMain.getPlugin());
		
	}
	
	@Override
	public Inventory getInventory() {
		return inv;
	}
	
	/** Slots 40..44 belong to nobody, so nothing may be put there: it would be lost when the view closes. */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Raw slots 45 and up belong to the viewer's own inventory, so clicks there are left
		// alone.
		if(e.getInventory().getHolder() == this && e.getRawSlot() >= 40 && e.getRawSlot() < 45) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		
		// Every inventory close reaches this handler; only this view's close writes back to the
		// target.
		if(e.getInventory().getHolder() == this) {
			
			for(int i = 0; i < 36; i++) {
				target.getInventory().setItem(i, inv.getItem(i));
			}
			target.getInventory().setHelmet(inv.getItem(36));
			target.getInventory().setChestplate(inv.getItem(37));
			target.getInventory().setLeggings(inv.getItem(38));
			target.getInventory().setBoots(inv.getItem(39));
			
			// Without this, a listener would remain registered for every view ever opened.
			HandlerList.unregisterAll(this);
			
		}
		
	}

}
