/*
 * Toggles whether an online player is frozen by adding or removing their UUID in the shared
 * message.Freezes collection, and tells both the sender and the target the new state. Only a
 * player with admininv.freeze can use it, and the console is refused. Any argument count other
 * than one does nothing, and every path returns true.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Freeze implements CommandExecutor{

	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("admininv.freeze")) {
				if(args.length == 1) {
					// Bukkit.getPlayer gives null for an offline name, which is reported.
					Player Tar = Bukkit.getPlayer(args[0]);
					if(Tar == null) {
						p.sendMessage("§8[§4AdminInv§8]§r "+ message.NoPlayer);
						return true;
					}
					// Keying on the UUID rather than the Player object keeps the entry matching
					// the same player across relogs.
					if(!message.Freezes.contains(Tar.getUniqueId())) {
						p.sendMessage("§8[§4AdminInv§8]§r "+ configs.cfg.getString("Freeze.FreezeOn").replace("&", "§").replace("%target%", Tar.getName()));
						Tar.sendMessage("§8[§4AdminInv§8]§r "+ configs.cfg.getString("Freeze.FreezeOnTar").replace("&", "§"));
						message.Freezes.add(Tar.getUniqueId());
					}else {
						p.sendMessage("§8[§4AdminInv§8]§r "+ configs.cfg.getString("Freeze.FreezeOff").replace("&", "§").replace("%target%", Tar.getName()));
						Tar.sendMessage("§8[§4AdminInv§8]§r "+ configs.cfg.getString("Freeze.FreezeOffTar").replace("&", "§"));
						message.Freezes.remove(Tar.getUniqueId());
					}
				}
			}else {
				p.sendMessage("§8[§4AdminInv§8]§r "+message.NoPerm);
			}
		}else {
			cs.sendMessage("§8[§4AdminInv§8]§r "+message.Your_Player);
		}
		return true;
	}

}
