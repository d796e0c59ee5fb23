/*
 * Lets a player view another online player's ender chest or inventory by opening it as a window.
 * The second argument picks ender, inv or invs, and invs opens the inventory of a
 * PlayerInventoryEditor built for the target. Console senders are refused because a window can
 * only be opened for a Player.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Events.PlayerInventoryEditor;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class cmd_Invsee implements CommandExecutor {


	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
		
		if (!(cs instanceof Player)){
			cs.sendMessage("§8[§4AdminInv§8]§r "+message.Your_Player);
			return true;
		}
		
		if(cs.hasPermission("admininv.invsee")){
			// With fewer than two arguments both usage forms are shown; more than two skips every
			// branch below and ends at return false.
			if(args.length < 2){
				cs.sendMessage("§8[§4AdminInv§8]§r Use: §3/invsee §7<§5Player§7> §7<§5Ender§6/§5Inv§7>");
				cs.sendMessage("§8[§4AdminInv§8]§r Use: §3/invsee §7<§5Player§7> §7<§5invs§7> for Version 1.12");
				return true;
			}else{
				Player p = (Player)cs;
				
				if(args.length == 2){
					Player tar = Bukkit.getPlayer(args[0]);
					if(tar != null && tar.isOnline()){
						// ender, inv and invs are compared case-insensitively; any other word
						// leaves the method with no reply.
						if(args[1].equalsIgnoreCase("ender")){
							Inventory EnderChest = tar.getEnderChest();
							p.openInventory(EnderChest);
							p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Invsee.Opend.Ender").replaceAll("&", "§").replaceAll("%target%", tar.getName()));
							return true;
						}if(args[1].equalsIgnoreCase("inv")){
							p.openInventory(tar.getInventory());
							p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Invsee.Opend.Inventory").replaceAll("&", "§").replaceAll("%target%", tar.getName()));
							return true;
						}if(args[1].equalsIgnoreCase("invs")){
							p.openInventory(new PlayerInventoryEditor(tar).getInventory());
							p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Invsee.Opend.Inventory").replaceAll("&", "§").replaceAll("%target%", tar.getName()));
							return true;
						}
					}else{
						// The offline notice fills %player% with the typed name, since there is no
						// Player object to take a name from.
						p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Invsee.Message").replaceAll("&", "§").replace("%player%", args[0]));
					}
				}
			}
		}else{
			cs.sendMessage("§8[§4AdminInv§8]§r "+message.NoPerm);
		}
		
		// Returning false makes Bukkit also send the usage text registered for the command, so
		// that text follows the no-permission notice and the offline-target notice.
		return false;
	}

}
