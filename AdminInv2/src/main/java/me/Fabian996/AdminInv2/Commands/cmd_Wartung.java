/*
 * Switches maintenance mode with /wartung on or off. The flag lives in message.wartungs, is
 * broadcast to everyone and is written to Wartung.Status in configs.cfg. Turning it on also kicks
 * every online player who lacks both maintenance permissions.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Wartung implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if(cmd.getName().equalsIgnoreCase("wartung")) {
			// Any sender, the console included, may switch maintenance mode.
			CommandSender p = cs;
			// Operators may switch the mode even without the permission nodes.
			if(cs.hasPermission("admininv.wartung")||cs.hasPermission("admininv.*")||p.isOp()) {

				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("on")) {
						for(Player pp : Bukkit.getOnlinePlayers()) {
							// players without maintenance rights are kicked
							if(!pp.hasPermission("admininv.wartung") && !pp.hasPermission("admininv.*")) {
								
								// Kicks happen before the flag is set and the broadcast is sent,
								// so kicked players never see the broadcast.
								pp.kickPlayer(message.kick_msg);
							}
						}
						message.wartungs = true;
						Bukkit.broadcastMessage("§c§lWartung §r§4>> "+message.WartungOn);
					}
					if(args[0].equalsIgnoreCase("off")) {
						message.wartungs = false;
						Bukkit.broadcastMessage("§c§lWartung §r§4>> "+message.WartungOff);
					}
					// This runs for any single argument, so an unknown word such as "maybe" writes
					// the unchanged status back and returns true without a reply.
					configs.cfg.set("Wartung.Status", message.wartungs);
					
					return true;
				}
				else if(args.length == 0) {
					p.sendMessage("§8[§6§lSystem§8]§r Use: §3/wartung §7<§5on§6/§5off§7>");
				}
			}
			else {
				p.sendMessage("§8[§6§lSystem§8]§r "+message.NoPerm);
			}
		}
		
		// More than one argument gets no reply here, and returning false lets Bukkit show the
		// usage.
		return false;
		
	}
	
}
