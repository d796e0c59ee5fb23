/*
 * Clears inventories through AdminMainAPI for senders with message.perm_clear. No argument means
 * the sender, who must be a player; one argument means an online player looked up by name.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Main.AdminMainAPI;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /invclear: clears the sender's inventory, or with one argument a named online player's.
 */
public class cmd_ClearInv implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("invclear")) {
			if(cs.hasPermission(message.perm_clear)) {
				if(args.length == 0) {
					// The console has no inventory of its own, so it is told to name a player
					// instead.
					if(!(cs instanceof Player)) {
						cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
						return true;
					}
					Player p = (Player) cs;
					AdminMainAPI.clearInvSelf(p);
					p.sendMessage("§8[§4AdminInv§8]§r Your inventory has been cleared");
					return true;
				}
				if(args.length == 1) {
					// This is null when no online player matches, and then NoPlayer is sent and
					// nothing is cleared.
					Player tar = Bukkit.getPlayer(args[0]);
					if(tar != null) {
						AdminMainAPI.clearInvOther(tar);
						cs.sendMessage("§8[§4AdminInv§8]§r The inventory of §e" + tar.getName() + " §rhas been cleared");
					}else {
						cs.sendMessage("§8[§4AdminInv§8]§r " + message.NoPlayer);
					}
					return true;
				}
				// More than one argument: Bukkit shows the usage from plugin.yml.
				return false;
			}else {
				cs.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
			}
		}
		// Reached when permission is refused or the command name differs; true keeps Bukkit from
		// printing the usage.
		return true;
	}

}
