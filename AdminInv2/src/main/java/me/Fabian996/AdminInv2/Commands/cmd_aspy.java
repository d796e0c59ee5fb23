/*
 * Toggles command spying for the player running /aspy by adding or removing their name in the
 * shared message.CommandSpy list. The admin, wildcard or mod permission is required, and the
 * console is refused.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_aspy implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("aspy")) {
			if(cs instanceof Player) {
				Player p = (Player) cs;
				
				if(!cs.hasPermission("admininv.admin") && !cs.hasPermission("admininv.*") && !cs.hasPermission("admininv.mod")) {
					cs.sendMessage("§8[§3AdminSpy§8]§r " + message.NoPerm);
				}
				else {
					// The list holds player names rather than Player objects, so the toggle
					// matches on the player's current name.
					if(!message.CommandSpy.contains(p.getName())) {
						message.CommandSpy.add(p.getName());
						p.sendMessage("§8[§3AdminSpy§8]§r " + message.Spy);
					}
					else {
						message.CommandSpy.remove(p.getName());
						p.sendMessage("§8[§3AdminSpy§8]§r " + message.NoSpy);	
					}
				}	
			}
			else {
				cs.sendMessage("§8[§3AdminSpy§8]§r " + message.NoPlayer);
			}
		}
		return true;
	}

}
