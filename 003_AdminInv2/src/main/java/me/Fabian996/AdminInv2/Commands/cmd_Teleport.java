package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Main.AdminMainAPI;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Teleport implements CommandExecutor { 

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("tp")) {
			// The sender is cast before any check, so a console sender fails here.
			Player p = (Player) cs;
			if(p.hasPermission("admininv.teleport")) {
				// One argument teleports the sender to that player; two teleport the first named
				// player to the second.
				if(args.length < 1) {
					p.sendMessage("§8[§4AdminInv§8]§r Use: /tp <Player> <Target>");
					return true;
				}
				if(args.length == 1) {
					Player tar = Bukkit.getServer().getPlayer(args[0]);
					// An offline name gives a null target, and the thrown exception is what sends
					// the "NotOnline" message.
					try {
						AdminMainAPI.teleportPlayer(p, tar.getLocation());
						p.sendMessage("§8[§4AdminInv§8]§r "+ configs.cfg.getString("Teleport.Message.ToPlayer").replaceAll("&", "§").replaceAll("%player%", tar.getName()));
					}catch(Exception e) {
						// tar may be null here, so tar.getName() can throw again inside this
						// handler.
						p.sendMessage("§8[§4AdminInv§8]§r "+ configs.cfg.getString("Teleport.Message.NotOnline").replaceAll("&", "§").replaceAll("%player%", tar.getName()));
					}
				}
				if(args.length == 2) {
					Player tar = Bukkit.getPlayer(args[0]);
					Player tar2 = Bukkit.getPlayer(args[1]);
					try {
						AdminMainAPI.teleportPlayer(tar, tar2.getLocation());
						p.sendMessage("§8[§4AdminInv§8]§r "+ configs.cfg.getString("Teleport.Message.PlayertoPlayer").replaceAll("&", "§").replaceAll("%player%", tar.getName()).replaceAll("%player2%", tar2.getName()));
						
					}catch(Exception e) {
						// Meant to tell which of the two names was offline; either may be null, so
						// these checks can throw as well.
						if(!(tar.isOnline())) {
							p.sendMessage("§8[§4AdminInv§8]§r "+ configs.cfg.getString("Teleport.Message.NotOnline").replaceAll("&", "§").replaceAll("%player%", tar.getName()));
						}else if(tar2.isOnline() == true) {
							p.sendMessage("§8[§4AdminInv§8]§r "+ configs.cfg.getString("Teleport.Message.NotOnline").replaceAll("&", "§").replaceAll("%player%", tar2.getName()));
						}
					}
				}
				
			}else {
				p.sendMessage("§8[§4AdminInv§8]§r "+message.NoPerm);
			}
			
		}
		return false;
	}

}
