/*
 * Reloads the whole server and then the plugin's configs through CreateConfigs.loadConfig when
 * /arl is run with admin rights. Success is confirmed with ReloadMessage.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Library.CreateConfigs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;

public class cmd_adminReload implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("arl")) {
			if(cs.hasPermission("admininv.admin")||cs.hasPermission("admininv.*")) {
				
				try {
					Bukkit.getServer().reload();
					CreateConfigs.loadConfig();
					cs.sendMessage("§8[§4AdminInv§8]§r " + message.ReloadMessage);
				} catch (InvalidConfigurationException e) {
					// An invalid config only prints the stack trace; the sender gets neither the
					// confirmation nor an error message.
					e.printStackTrace();
				}
			}
			else {
				cs.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
			}
		}
		return true;
	}

}
