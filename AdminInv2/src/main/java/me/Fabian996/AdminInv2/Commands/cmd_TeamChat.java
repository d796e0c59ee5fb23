package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_TeamChat implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// The message carries the sender's display name, so only a player can send it.
		if(!(cs instanceof Player)) {
			cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
			return true;
		}
		Player p = (Player) cs;
		if(cmd.getName().equalsIgnoreCase("tc")) {
			// An empty /tc does nothing and returns true, so no usage text is shown.
			if(args.length == 0) {
				return true;
			}
			
			if(p.hasPermission("admininv.tc") || p.hasPermission("admininv.*")) {
				
				String Message = "";
				for (int i = 0; i < args.length; i++) {
					// Each word gets a leading space, so "a b" becomes " a b" and the message
					// starts with a space.
					Message += " " + args[i];
				}
				
				for(Player target : Bukkit.getOnlinePlayers()) { // für jeden Spieler Online
					// Only holders of admininv.tc or admininv.* receive the message, the sender
					// included if they hold one.
					if(target.hasPermission("admininv.tc") || target.hasPermission("admininv.*")) { // schicken wir eine Nachricht, wenn er es sehen kann
						Message = ChatColor.translateAlternateColorCodes('&', Message);
						target.sendMessage("§8[§9TeamChat§8]§r "+p.getDisplayName()+" §6>>§f "+Message);
					}
				}
			}
			else {
				p.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
			}
		}
		return true;
	}

}
