/*
 * Handles a private message command: given a target name and at least one word, it joins the words
 * and sends a formatted line to both the sender and the recipient. A message to oneself is
 * refused, and an offline or unknown target gets the configured Private.PlayerNotOnline text.
 * SendMsg is public and static, so other commands can call it; after sending, it records each
 * party as the other's latest partner in the shared message.Last_msg_Send_To map.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_msg implements CommandExecutor {

	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("msg")) {
			
			// At least two arguments are needed, the target name and one word of text, so "/msg
			// Steve" alone gets the usage line.
			if(args.length > 1) {
				
				Player tar = Bukkit.getPlayer(args[0]);
				if(tar != null) {
					
					// This is a reference comparison, and it matches only when the resolved player
					// is the same object as the sender.
					if(tar != cs) {
						
						String Message = "";
						// The loop starts at index 1 to skip the target name, and each word gets a
						// trailing space, so ["Steve","hi","there"] yields "hi there ".
						for(int i = 1; i < args.length; i++) {
							
							Message = Message + args[i] +" ";
						}
						SendMsg(cs, tar, Message);
						
					} else {
						cs.sendMessage(""+ChatColor.DARK_PURPLE+ChatColor.BOLD+"Private ⋙"+ChatColor.RESET+" "+message.Player_notSelf);
					}
				} else {
					try {
						// Every & becomes § so the configured colour codes render, and %player% is
						// replaced by the name exactly as typed.
						cs.sendMessage(""+ChatColor.DARK_PURPLE+ChatColor.BOLD+"Private ⋙"+ChatColor.RESET+" "+configs.msgCfg.getString("Private.PlayerNotOnline").replaceAll("&", "§").replace("%player%", args[0]));
					} catch (NullPointerException e) {
						
					}
				}
			} else {
				cs.sendMessage(""+ChatColor.DARK_PURPLE+ChatColor.BOLD+"Private ⋙"+ChatColor.RESET+" Use: "+ChatColor.YELLOW+"/msg [Player] [Message]");
				
			}
			
		}
		
		return false;
	}
	
	public static void SendMsg(CommandSender cs, CommandSender tar, String Message) {
		
		try {
			cs.sendMessage(""+ChatColor.DARK_PURPLE+ChatColor.BOLD+"Private ⋙"+ChatColor.RESET+" "+ChatColor.DARK_GREEN+cs.getName()+" "+ChatColor.GRAY+"§> "+ChatColor.GOLD+tar.getName()+" "+ChatColor.DARK_GRAY+"| "+ChatColor.GRAY+Message);
			tar.sendMessage(""+ChatColor.DARK_PURPLE+ChatColor.BOLD+"Private ⋙"+ChatColor.RESET+" "+ChatColor.GOLD + cs.getName()+" "+ChatColor.GRAY+"§< "+ChatColor.DARK_GREEN +tar.getName()+" "+ChatColor.DARK_GRAY+"| "+ChatColor.GRAY+Message);
			
			// Names are stored in both directions, so either side's lookup returns the other.
			message.Last_msg_Send_To.put(cs.getName(), tar.getName());
			message.Last_msg_Send_To.put(tar.getName(), cs.getName());
			
		} catch(Exception e) {
			
		}
	}
}
