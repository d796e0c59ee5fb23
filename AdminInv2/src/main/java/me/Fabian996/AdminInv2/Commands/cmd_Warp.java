/*
 * Serves /warp, /setwarp, /delwarp and /warps from one executor, choosing the branch by the alias
 * typed rather than the command name. Warps live in configs.warpcfg under warps.<name>. This class
 * reads only the world and the list of names from there, and leaves storing, deleting and
 * teleporting to AdminMainAPI. Feedback text comes from configs.cfg, with & turned into section
 * signs.
 */
package me.Fabian996.AdminInv2.Commands;

import java.util.Set;

import me.Fabian996.AdminInv2.Main.AdminMainAPI;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Warp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		// p stays null for the console, which has already been told it must be a player; the
		// branches below check p before using it.
		Player p = null;
		if(cs instanceof Player) {
			p = (Player) cs;
		}
		else {
			cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
		}

		if(label.equalsIgnoreCase("warp")) {
			if(p != null) {
				if(args.length == 1) {
					
					// Warp names are lowercased for the lookup, so "Spawn" and "spawn" reach the
					// same entry.
					String str = "warps." + args[0].toLowerCase() + ".";
					World w = Bukkit.getWorld(configs.warpcfg.getString(str + "world", ""));
					
					// A warp with no stored world name, or whose world is not loaded, ends here
					// with WorldNotExit before any teleport.
					if(w == null) {
						p.sendMessage("§8[§4AdminInv§8]§r " + configs.cfg.getString("Warp.WorldNotExit").replace("&", "§"));
						return true;
					}
					
					if(args[0] == null) {
						p.sendMessage("§8[§4AdminInv§8]§r Use: §3/warps");
						return true; 
					}
					
					// The whole argument array goes to AdminMainAPI.warp, and the confirmation
					// echoes the name as typed.
					AdminMainAPI.warp(p, args);
					p.sendMessage("§8[§4AdminInv§8]§r " + configs.cfg.getString("Warp.WarpTeleport").replaceAll("&", "§").replace("%warp%", args[0]));
				}
				else {
					cs.sendMessage("§8[§4AdminInv§8]§r Use: §3/warps");
				}
			}
			else {
				cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
				return true;
			}
		}
		else if(label.equalsIgnoreCase("setwarp")) {
			if(p != null) {
				if(p.hasPermission("admininv.warp") || p.hasPermission("admininv.*")) {
					if(args.length == 1) {
						// The player's current location becomes the warp position.
						Location loc = p.getLocation();
						AdminMainAPI.setWarp(loc, p, args);
						p.sendMessage("§8[§4AdminInv§8]§r " + configs.cfg.getString("Warp.WarpSet").replaceAll("&", "§").replace("%warp%", args[0]));
						return true;
					}
					else {
						p.sendMessage("§8[§4AdminInv§8]§r §fToo few arguments");
						return true;
					}
				}
				else {
					p.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
				}
			}
			else {
				cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
			}
		}
		else if(label.equalsIgnoreCase("delwarp")) {
			// Like the other player-only branches, this one needs p; the console was told so above.
			if(args.length == 1 && p != null) {
				if(p.hasPermission("admininv.warp") || p.hasPermission("admininv.*")) {
					AdminMainAPI.delWarp(p, args);
					p.sendMessage("§8[§4AdminInv§8]§r " + configs.cfg.getString("Warp.WarpDel").replaceAll("&", "§").replace("%warp%", args[0]));
					return true;
				}
				else {
					p.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
				}
			}
		}
		
		// This is a separate if rather than part of the chain above, so the listing runs for any
		// sender, the console included, without a permission check.
		if(label.equalsIgnoreCase("warps")) {
			Set<String> warplist = configs.warpcfg.getConfigurationSection("warps").getKeys(false);
			String str = "§eWarps§f: §7";

			if(!warplist.isEmpty()) {
				for(String warp : configs.warpcfg.getConfigurationSection("warps").getKeys(false)) {
					// Each name is followed by a separator, so the warps spawn and shop give
					// "spawn§f, §7shop§f, §7", ending in a comma.
					str += warp + "§f, §7";
				}
				cs.sendMessage("§8[§4AdminInv§8]§r " + str);
				return true;
			}
			else {
				// With no warps, senders lacking admininv.warp are told to ask a team member,
				// while those holding it get the WarpNotExit text.
				if(!cs.hasPermission("admininv.warp")) {
					cs.sendMessage("§8[§4AdminInv§8]§r §2Please contact a team member for Warps");
				}
				else {
					cs.sendMessage("§8[§4AdminInv§8]§r " + configs.cfg.getString("Warp.WarpNotExit").replace("&", "§"));
				}
			}
		}
		
		return true;
	}	
}
