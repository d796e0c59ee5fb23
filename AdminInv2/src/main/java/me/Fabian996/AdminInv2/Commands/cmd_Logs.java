/*
 * Lets a player with admininv.admin switch chat or command logging on and off. It writes the
 * Einstellung.Chat_Log or Einstellung.Command_Log flag into the shared config and saves it to its
 * file right away. Only chat or cmd followed by true or false changes anything; other two-word
 * inputs give no reply.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Library.CreateConfigs;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Logs implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
		if (!(cs instanceof Player)){
			cs.sendMessage("§8[§4AdminInv§8]§r "+ message.Your_Player);
			return true;
		}

		Player p  = (Player)cs;

		if(cmd.getName().equalsIgnoreCase("logs")){
			if(p.hasPermission("admininv.admin")){
				if(args.length == 0){
					p.sendMessage("§8[§4AdminInv§8]§r Use: §3/logs §8<§7chat§6/§7cmd§8> §8<§2true§5/§cfalse§8>");
				}
				if(args.length == 2){
					if(args[0].equalsIgnoreCase("chat")){
						if(args[1].equalsIgnoreCase("true")){
							// The in-memory config is set before the save, so readers of
							// configs.cfg see the new value at once and configs.file holds it as
							// well.
							configs.cfg.set("Einstellung.Chat_Log", true);
							p.sendMessage("§8[§4AdminInv§8]§r "+message.Logs_True);
							CreateConfigs.saveConfig(configs.cfg,configs.file);
						}else if(args[1].equalsIgnoreCase("false")){
							configs.cfg.set("Einstellung.Chat_Log", false);
							p.sendMessage("§8[§4AdminInv§8]§r "+message.Logs_False);
							CreateConfigs.saveConfig(configs.cfg,configs.file);
						}
					}
					if(args[0].equalsIgnoreCase("cmd")){
						if(args[1].equalsIgnoreCase("true")){
							configs.cfg.set("Einstellung.Command_Log", true);
							p.sendMessage("§8[§4AdminInv§8]§r "+message.Logs_True);
							CreateConfigs.saveConfig(configs.cfg,configs.file);
						}else if(args[1].equalsIgnoreCase("false")){
							configs.cfg.set("Einstellung.Command_Log", false);
							p.sendMessage("§8[§4AdminInv§8]§r "+message.Logs_False);
							CreateConfigs.saveConfig(configs.cfg,configs.file);
						}
					}
				}
			}else{
				p.sendMessage("§8[§4AdminInv§8]§r "+message.NoPerm);
			}
		}
		// Every path returns false, so Bukkit also shows the registered usage text, even after a
		// successful change.
		return false;
	}

}
