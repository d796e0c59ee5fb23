/*
 * Shows the forum, website and TeamSpeak entries to anyone. Holders of message.perm_setinfo can
 * change one of them, which is stored in configs.cfg and saved to the file through
 * CreateConfigs.saveConfig.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Library.CreateConfigs;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /sinfo and /setinfo. /sinfo reads configs.cfg on every call (not message.Forum etc.), so
 * a value set by /setinfo shows at once.
 */
public class cmd_ServerInfo implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("sinfo")) {
			// & becomes the § colour prefix, so a stored "&cForum" shows in red.
			cs.sendMessage("§8[§6§lSystem§8]§r §6Forum: §e" + configs.cfg.getString("Server.Forum.ID").replaceAll("&", "§"));
			cs.sendMessage("§8[§6§lSystem§8]§r §6Website: §e" + configs.cfg.getString("Server.Website.ID").replaceAll("&", "§"));
			cs.sendMessage("§8[§6§lSystem§8]§r §6TeamSpeak: §e" + configs.cfg.getString("Server.TS.ID").replaceAll("&", "§"));
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("setinfo")) {
			if(cs.hasPermission(message.perm_setinfo)) {
				String key = null;
				// At least two arguments are needed. With fewer, or with an unknown first word,
				// key stays null and the usage line is sent.
				if(args.length > 1) {
					if(args[0].equalsIgnoreCase("forum")) {
						key = "Server.Forum.ID";
					}else if(args[0].equalsIgnoreCase("website")) {
						key = "Server.Website.ID";
					}else if(args[0].equalsIgnoreCase("ts")) {
						key = "Server.TS.ID";
					}
				}
				if(key == null) {
					cs.sendMessage("§8[§4AdminInv§8]§r Use: §3/setinfo <forum/ts/website> <Message>");
					return true;
				}
				// The words after the first are joined by single spaces with none trailing, so
				// "/setinfo ts Voice server" stores "Voice server" under Server.TS.ID.
				String Message = args[1];
				for(int i = 2; i < args.length; i++) {
					Message = Message + " " + args[i];
				}
				configs.cfg.set(key, Message);
				// The value is written to the config file at once, not only changed in memory.
				CreateConfigs.saveConfig(configs.cfg, configs.file);
				cs.sendMessage("§8[§4AdminInv§8]§r " + message.Erfolgreich_Message);
			}else {
				cs.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
			}
		}
		return true;
	}

}
