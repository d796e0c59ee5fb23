/*
 * Answers a player's /ping with their current ping in milliseconds from Player.getPing; any
 * argument gets the ping_syntax text instead.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /ping: tells the player their ping in ms.
 */
public class cmd_Ping implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// The console is refused first, since only a player has a ping.
		if(!(cs instanceof Player)) {
			cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
			return true;
		}
		Player p = (Player) cs;
		if(cmd.getName().equalsIgnoreCase("ping")) {
			if(args.length == 0) {
				p.sendMessage("§8[§6§lSystem§8]§r Your Ping: §e" + p.getPing() + " ms");
			}else {
				p.sendMessage("§8[§6§lSystem§8]§r " + message.ping_syntax);
			}
		}
		return true;
	}

}
