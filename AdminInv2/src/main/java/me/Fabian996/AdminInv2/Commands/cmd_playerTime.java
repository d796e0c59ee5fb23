package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_playerTime implements CommandExecutor {

	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
		if (cs instanceof Player) {
			Player p = (Player) cs;

			if (p.hasPermission("player.ptime")) {
				// Any other argument count, or a word other than day or night, does nothing and
				// sends no reply.
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("day")) {
						// Tick 0 is set for "day" and 13000 for "night", as the admin menu sets the
						// world; true keeps the offset relative, so the client time keeps running
						// from there.
						p.setPlayerTime(0L - p.getWorld().getTime(), true);
						// The config text turns & into § colour codes; a missing key gives null
						// and fails here.
						p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("PlayerTime.Day").replace("&", "§"));
					}
					if (args[0].equalsIgnoreCase("night")) {
						p.setPlayerTime(13000L - p.getWorld().getTime(), true);
						p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("PlayerTime.Night").replace("&", "§"));
					}
				}
			} else {
				p.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
			}
		}
		else {
			cs.sendMessage("§8[§6§lSystem§8]§r " + message.Your_Player);
		}
		return true;
	}

}
