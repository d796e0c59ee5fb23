/*
 * Handles /atp for senders with admininv.teleport. One name moves the sending player to that
 * player; two names move the first player to the second. Texts come from the Teleport.Message keys
 * in configs.cfg, with & turned into § and %player% and %player2% filled in. An offline name is
 * reported through NotOnline by catching the exception that a missing player causes.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Main.AdminMainAPI;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Teleport implements CommandExecutor {
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("atp")) {
			// The console may move one player to another; only a player can be moved to a target.
			CommandSender p = cs;
			if(p.hasPermission("admininv.teleport")) {
				// With no target name the usage line is sent.
				if (args.length < 1) {
					p.sendMessage("§8[§4AdminInv§8]§r Use: /tp <Player> <Target>");
					return true;
				}
				if (args.length == 1) {
					if (!(cs instanceof Player)) {
						p.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
						return true;
					}
					// A null from getPlayer makes tar.getLocation throw, and the catch answers
					// with NotOnline and the name as typed.
					Player tar = Bukkit.getServer().getPlayer(args[0]);
					try {
						AdminMainAPI.teleportPlayer((Player) p, tar.getLocation());
						p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Teleport.Message.ToPlayer").replaceAll("&", "§").replaceAll("%player%",tar.getName()));
					} catch (Exception e) {
						p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Teleport.Message.NotOnline").replaceAll("&", "§").replaceAll("%player%",args[0]));
					}				
				}	
				if (args.length == 2) {
					Player tar = Bukkit.getPlayer(args[0]);
					Player tar2 = Bukkit.getPlayer(args[1]);
					try {
						AdminMainAPI.teleportPlayer(tar, tar2.getLocation());
						p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Teleport.Message.PlayertoPlayer").replaceAll("&", "§").replaceAll("%player%",tar.getName()).replaceAll("%player2%", tar2.getName()));
					} catch (Exception e) {
						// Either lookup can be null. They are checked in order, so when both
						// players are offline only the first name is reported.
						if(tar == null || !tar.isOnline()) {
							p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Teleport.Message.NotOnline").replaceAll("&", "§").replaceAll("%player%",args[0]));
						}
						else if(tar2 == null || !tar2.isOnline()){
							p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Teleport.Message.NotOnline").replaceAll("&", "§").replaceAll("%player%",args[1]));
						}
					}
				}
			}
				
			else {
				p.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
				
			}
		}	
		// Always true, so Bukkit never shows its own usage line.
		return true;
	}
	
}
