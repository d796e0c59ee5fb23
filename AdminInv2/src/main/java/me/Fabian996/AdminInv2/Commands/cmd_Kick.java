/*
 * Kicks an online player named by the first argument, for senders with admininv.kick, then
 * broadcasts the kick to the server. Without a reason, the kick text from the message class is
 * used for both the kicked player and the broadcast. With a reason, the configured
 * Kick.Message.KickformServer text carries it in the broadcast.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Kick implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
		
		CommandSender p = cs;
		
		if(cmd.getName().equalsIgnoreCase("kick")){
			if(p.hasPermission("admininv.kick")){
				if(args.length == 0){
					p.sendMessage("§8[§4AdminInv§8]§r Use: §3/kick §7<§5Player§7> §7[§6Reason§7]");
					return true;
				}else if(args.length == 1){
					// getPlayer returns null for an offline name, which is reported.
					Player tar = Bukkit.getPlayer(args[0]);
					if(tar == null){
						p.sendMessage("§8[§4AdminInv§8]§r "+message.NoPlayer);
						return true;
					}
					tar.kickPlayer(message.KickMessage.replace("%target%", tar.getName()));
					/**BroadCast**/
					Bukkit.getServer().broadcastMessage("§8[§4AdminInv§8]§r "+message.KickMessage.replaceAll("%target%", tar.getName()));
				}else if(args.length > 1){
					Player tar = Bukkit.getPlayer(args[0]);
					if(tar == null){
						p.sendMessage("§8[§4AdminInv§8]§r "+message.NoPlayer);
						return true;
					}
					// Words after the name are joined with a space after each, so /kick alex spam
					// bots gives the reason "spam bots " with a trailing space.
					String Reason = "";
					for(int i = 1; i<args.length; i++){
						Reason = Reason+args[i]+" ";
					}
					// The kicked player sees only message.Kick; the reason appears only in the
					// broadcast.
					tar.kickPlayer(message.Kick);
					Bukkit.getServer().broadcastMessage(configs.cfg.getString("Kick.Message.KickformServer").replaceAll("&", "§").replaceAll("%target%", tar.getName()).replace("%reason%", Reason));
				}
			}else{
				p.sendMessage("§8[§4AdminInv§8]§r "+message.NoPerm);
			}
		}
		return false;
	}

}
