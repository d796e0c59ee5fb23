/*
 * Answers /pinfo with facts about a named player. With no name it prints a usage line. An offline
 * name gets a short text box with the name and Online false, and an online name opens
 * AdminMainAPI's player info view for the sender. Both lookups need admininv.spielerinfo, but the
 * usage line shows even without it.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Main.AdminMainAPI;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_PlayerInfo implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pinfo")) {
			if(args.length == 0) {
				cs.sendMessage("§8[§4AdminInv§8]§r Use: §3/pinfo §7<§5Player§7>");
			}else if(Bukkit.getPlayer(args[0]) == null) {
				if(cs.hasPermission("admininv.spielerinfo")) {
					cs.sendMessage("§8[§6§lSystem§8]§r §6+--------------§7Player Info§6---------------+");
					cs.sendMessage("§8[§6§lSystem§8]§r §cNick: §2"+ args[0]) ;
					cs.sendMessage("§8[§6§lSystem§8]§r §cOnline: §2false") ;
					
					cs.sendMessage("§8[§6§lSystem§8]§r §6+--------------§7Player Info§6---------------+");
				}else {
					cs.sendMessage("§8[§4AdminInv§8]§r "+ message.NoPerm);
				}
			}	else {
				if(cs.hasPermission("admininv.spielerinfo")){
				// Only a player can look at the view. The raw args are passed on, with args[0]
				// being the looked-up name.
				if(!(cs instanceof Player)) {
					cs.sendMessage("§8[§4AdminInv§8]§r "+ message.Your_Player);
					return true;
				}
				AdminMainAPI.openPlayerInfo((Player) cs, args);
				}else {
					cs.sendMessage("§8[§6§lSystem§8]§r "+ message.NoPerm);
				}
			}
		}
		return true;
	}
}
