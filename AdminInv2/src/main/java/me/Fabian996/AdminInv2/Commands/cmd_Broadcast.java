/*
 * Broadcasts a /br message, prefixed with the System tag, from a sender who has message.perm_bc;
 * anyone else gets the NoPerm text.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Main.AdminMainAPI;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /br: sends the message to everyone; broadcastMsg translates the & colour codes.
 */
public class cmd_Broadcast implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("br")) {
			if(cs.hasPermission(message.perm_bc)) {
				if(args.length == 0) {
					cs.sendMessage("§8[§4AdminInv§8]§r Use: §3/br <Message>");
					return true;
				}
				String Message = "";
				// Each word is followed by a space, so "/br Hello all" broadcasts "Hello all "
				// with a trailing space.
				for(int i = 0; i < args.length; i++) {
					Message = Message + args[i] + " ";
				}
				AdminMainAPI.broadcastMsg("§8[§6§lSystem§8]§r " + Message);
			}else {
				cs.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
			}
		}
		// Returns true even when permission is refused, so Bukkit never adds its usage line.
		return true;
	}

}
