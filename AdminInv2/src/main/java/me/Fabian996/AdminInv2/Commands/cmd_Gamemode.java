/*
 * Handles the egm command, which sets game mode by the numbers 0 to 3: survival, creative,
 * adventure and spectator. After a permission check it branches on the argument count. With one
 * argument it changes the sender's own mode. With two it looks up the named online player and
 * changes theirs, reporting the result with texts from the message class or the loaded config.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Gamemode implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		
		// Any sender may set a named player's mode; only a player can set their own.
		CommandSender p = cs;
		
		if(cmd.getName().equalsIgnoreCase("egm")){
			// Either admininv.admin or the wildcard admininv.* grants access; a sender lacking
			// both gets only the no-permission text.
			if(!p.hasPermission("admininv.admin") && !p.hasPermission("admininv.*")){
				p.sendMessage("§8[§4AdminInv§8]§r "+message.NoPerm);
			}else{
				if(args.length == 0){
					p.sendMessage("§8[§4AdminInv§8]§r Use: §3/egm §7<§50§6/§51§6/§52§6/§53§7>");
					return true;
				}
				if(args.length == 1){
					// The one-argument form casts the sender to Player below, so console senders
					// are stopped here.
					if(!(cs instanceof Player)){
						cs.sendMessage("§8[§4AdminInv§8]§r "+message.Your_Player);
						return true;
					}
					// A single argument outside 0 to 3 matches none of these checks and reaches
					// the final return without any reply.
					if(args[0].equalsIgnoreCase("0")){
						((Player) p).setGameMode(GameMode.SURVIVAL);
						p.sendMessage("§8[§4AdminInv§8]§r "+message.GMc0);
						return true;
					}
					if(args[0].equalsIgnoreCase("1")){
						((Player) p).setGameMode(GameMode.CREATIVE);
						p.sendMessage("§8[§4AdminInv§8]§r "+message.GMc1);
						return true;
					}
					if(args[0].equalsIgnoreCase("2")){
						((Player) p).setGameMode(GameMode.ADVENTURE);
						p.sendMessage("§8[§4AdminInv§8]§r "+message.GMc2);
						return true;
					}
					if(args[0].equalsIgnoreCase("3")){
						((Player) p).setGameMode(GameMode.SPECTATOR);
						p.sendMessage("§8[§4AdminInv§8]§r "+message.GMc3);
						return true;
					}
				}
				if(args.length == 2){
					// The lookup runs before the mode is checked, so target is null in every
					// branch below whenever no online player matches the name.
					Player target = Bukkit.getPlayer(args[1]);
					if(args[0].equalsIgnoreCase("0")){
						if(target!=null){
							target.setGameMode(GameMode.SURVIVAL);
							// Config texts use & for colour codes, which are converted to § here,
							// and %player% is filled with args[1] as typed rather than with the
							// found player's name.
							p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Gamemode.Other.GM0").replace("&", "§").replace("%player%", args[1]));
							return true;
						}else{
							p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Gamemode.Other.PlayerOff").replace("&", "§").replace("%player%", args[1]));
						}
					}if(args[0].equalsIgnoreCase("1")){
						if(target!=null){
							target.setGameMode(GameMode.CREATIVE);
							p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Gamemode.Other.GM1").replace("&", "§").replace("%player%", args[1]));
							return true;
						}else{
							p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Gamemode.Other.PlayerOff").replace("&", "§").replace("%player%", args[1]));
						}
					}if(args[0].equalsIgnoreCase("2")){
						if(target!=null){
							target.setGameMode(GameMode.ADVENTURE);
							p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Gamemode.Other.GM2").replace("&", "§").replace("%player%", args[1]));
							return true;
						}else{
							p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Gamemode.Other.PlayerOff").replace("&", "§").replace("%player%", args[1]));
						}
					}if(args[0].equalsIgnoreCase("3")){
						if(target!=null){
							target.setGameMode(GameMode.SPECTATOR);
							p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Gamemode.Other.GM3").replace("&", "§").replace("%player%", args[1]));
							return true;
						}else{
							p.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Gamemode.Other.PlayerOff").replace("&", "§").replace("%player%", args[1]));
						}
					}
				}
			}
		}
		// Every path returns true, so Bukkit never adds the usage text from the command's
		// registration.
		return true;
	}

}
