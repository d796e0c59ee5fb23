/*
 * Toggles god mode for the sending player by adding or removing their UUID in the shared
 * message.GodMode collection, with its own message for each state.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /god: toggles the player's UUID in message.GodMode; PlayerEvents cancels their damage.
 */
public class cmd_God implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// This check runs before the command name is tested, so the console is refused with
		// Your_Player because only a player has a UUID to store.
		if(!(cs instanceof Player)) {
			cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
			return true;
		}
		Player p = (Player) cs;
		if(cmd.getName().equalsIgnoreCase("god")) {
			if(p.hasPermission(message.perm_god)) {
				// Whether the UUID is present decides the direction: present means switch off,
				// absent means switch on.
				if(!message.GodMode.contains(p.getUniqueId())) {
					message.GodMode.add(p.getUniqueId());
					p.sendMessage("§8[§4AdminInv§8]§r " + message.GodMode_Aktive);
				}else {
					message.GodMode.remove(p.getUniqueId());
					p.sendMessage("§8[§4AdminInv§8]§r " + message.GodMode_NoAktive);
				}
			}else {
				p.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
			}
		}
		return true;
	}

}
