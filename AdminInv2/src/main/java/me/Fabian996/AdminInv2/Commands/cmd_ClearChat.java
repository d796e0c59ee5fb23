package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /cc: pushes every online player's chat out of view with 100 empty lines, then says who
 * cleared it.
 */
public class cmd_ClearChat implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("cc")) {
			if(cs.hasPermission(message.perm_cc)) {
				for(Player target : Bukkit.getOnlinePlayers()) {
					// Each blank line is its own message, so every online player gets 101
					// messages.
					for(int i = 0; i < 100; i++) {
						target.sendMessage(" ");
					}
					// Uses the sender's name, so clearing from the console works too.
					target.sendMessage("§8[§6§lSystem§8]§r The chat was cleared by §e" + cs.getName());
				}
			}else {
				cs.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
			}
		}
		return true;
	}

}
