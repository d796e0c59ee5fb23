package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Main.AdminMainAPI;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /pinfo; offline or unknown names get a text summary instead of the info view.
 */
public class cmd_PlayerInfo implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pinfo")) {
			// With no argument only the usage line is sent; no permission check happens first.
			if(args.length == 0) {
				cs.sendMessage("§8[§4AdminInv§8]§r Use: §3/pinfo §7<§5Player§7>");
			}
			else {
			Player t = Bukkit.getPlayer(args[0]);
				// A null target means no online player matched the name, so only "Online: false"
				// can be reported.
				if(t == null) {
					if(cs.hasPermission("admininv.spielerinfo")) {
						cs.sendMessage("§8[§6§lSystem§8]§r §6+--------------§7Player Info§6---------------+");
						cs.sendMessage("§8[§6§lSystem§8]§r §cNick: §2"+args[0]);
						cs.sendMessage("§8[§6§lSystem§8]§r §cOnline: §2false");
						cs.sendMessage("§8[§6§lSystem§8]§r §6+--------------§7Player Info§6---------------+");
					}
					else {
						cs.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
					}
				}
				else {
					if(cs.hasPermission("admininv.spielerinfo")) {
						Bukkit.getServer().getPlayer(args[0]);
						// The sender is cast to Player here, so this branch needs a player sender.
						AdminMainAPI.openPlayerInfo((Player) cs, args);
					}
				}
			}
		}
		// Returning false makes Bukkit also print the command's usage text after every run.
		return false;
	}

}
