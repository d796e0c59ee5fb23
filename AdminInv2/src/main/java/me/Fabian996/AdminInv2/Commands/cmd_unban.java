/*
 * Handles /uban for players holding admininv.ban. The typed name is resolved to a UUID through the
 * offline-player lookup, checked with BanManager.isBanned and, if banned, passed to
 * BanManager.unban; both replies are read from the BanSystem.Unban config section.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.BanSystem.BanManager;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_unban implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("uban")) {
			
			if(cs instanceof Player) {
				
				Player p = (Player) cs;
				
				if(p.hasPermission("admininv.ban")) {
					
					if(args.length == 1) {
						
						String tar = args[0];
						if(!BanManager.isBanned(getUUID(tar))) {
							
							p.sendMessage("§cBanSystem ⋙§r " + configs.cfg.getString("BanSystem.Unban.IsNotBanned").replaceAll("&", "§"));
							return true;
							
						}
						
						BanManager.unban(getUUID(tar));
						p.sendMessage("§cBanSystem ⋙§r " + configs.cfg.getString("BanSystem.Unban.UnBanned").replaceAll("&", "§").replaceAll("%player%", tar));
						return true;
						
					} else {
						
						// Any argument count other than one gets this usage line.
						cs.sendMessage("§cBanSystem ⋙§r Use: /uban <Player>");
						
					}
					
				} else {
					
					p.sendMessage("§cBanSystem ⋙§r " + message.NoPerm);
					
				}
				
			} else {
				
				cs.sendMessage("§cBanSystem ⋙§r " + message.Your_Player);
				
			}
			
		}
		
		return false;
	}
	

	/**
	 * Works for names not currently online; the UUID string is the same key the join and login
	 * listeners pass to BanManager.
	 */
	private String getUUID(String playername) {
		
		return Bukkit.getOfflinePlayer(playername).getUniqueId().toString();
		
	}
	
}
