/*
 * Flips the shared message.mute flag for senders with message.perm_mute, then tells every player
 * which state it is now in.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Main.AdminMainAPI;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /glmute: toggles message.mute, which PlayerEvents enforces on chat, and announces it.
 */
public class cmd_GlobalMute implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("glmute")) {
			if(cs.hasPermission(message.perm_mute)) {
				// The announcement follows the new value: switching on sends Global_muteAktive,
				// switching off sends Global_muteNotAktive.
				if(!message.mute) {
					message.mute = true;
					AdminMainAPI.broadcastMsg("§8[§6§lSystem§8]§r " + message.Global_muteAktive);
				}else {
					message.mute = false;
					AdminMainAPI.broadcastMsg("§8[§6§lSystem§8]§r " + message.Global_muteNotAktive);
				}
			}else {
				cs.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
			}
		}
		// Always true, so Bukkit prints no usage line.
		return true;
	}

}
