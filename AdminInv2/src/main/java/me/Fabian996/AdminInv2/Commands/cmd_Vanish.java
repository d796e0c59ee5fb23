/*
 * Toggles vanish for the player running /v. It hides them from every online player and records
 * them in the shared message.Vanished collection, or undoes both on a second call.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Vanish implements CommandExecutor {
		
		@Override
		public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
			if(!(cs instanceof Player)) {
				cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
				return true;
			}
			Player p = (Player) cs;
			
			if(cmd.getName().equalsIgnoreCase("v")) {
				
				if(p.hasPermission("admininv.vanish")) {
					// Any argument makes the command skip the toggle and fall through to return
					// false.
					if(args.length ==0) {
					
						if(!message.Vanished.contains(p)) {
							for(Player all: Bukkit.getServer().getOnlinePlayers()) {
								all.hidePlayer(p);
							}
							message.Vanished.add(p);
							p.sendMessage("§8[§4AdminInv§8]§r " + message.Vanish_Aktive);
							return true;
						}
						else {
							for(Player all: Bukkit.getServer().getOnlinePlayers()) {
								all.showPlayer(p);
							}
							message.Vanished.remove(p);
							p.sendMessage("§8[§4AdminInv§8]§r " + message.Vanish_NotAktive);
							return true;
						}

					}
				}
				else {
					p.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
				}
			}
			// The false result covers a wrong command name, extra arguments and the no-permission
			// case, so Bukkit also shows the usage after NoPerm.
			return false;
		}
	
}
