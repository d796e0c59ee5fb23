/*
 * Sends a framed block of server facts to a sender holding admininv.info who gives the single
 * argument server. The facts are address, port, plugin count, online and maximum players, online
 * mode, server name, view distance, spawn radius and default game mode.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd_Infos implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,String[] args) {
		
		CommandSender p = cs;
		
		if(p.hasPermission("admininv.info")){
			// Any other argument list, including none, produces no output for a permitted sender.
			if(args.length == 1 && args[0].equalsIgnoreCase("server")){
				String IP = Bukkit.getServer().getIp().trim();
				int Port = Bukkit.getServer().getPort();
				// Counts every plugin the plugin manager has loaded, this one included.
				int PSize = Bukkit.getPluginManager().getPlugins().length;
				boolean OnMode = Bukkit.getOnlineMode();
				GameMode GM = Bukkit.getServer().getDefaultGameMode();
				int ViewD = Bukkit.getServer().getViewDistance();
				int MaxPlayer = Bukkit.getServer().getMaxPlayers();
				int OnPlayer = Bukkit.getServer().getOnlinePlayers().size();
				String ServerN = Bukkit.getServer().getServerName();
				int SpawnRadius = Bukkit.getServer().getSpawnRadius();
				p.sendMessage("§8[§6§lSystem§8]§r §6+-------------§7Server Info§6--------------+");
				p.sendMessage("§8[§6§lSystem§8]§r §cServerIp: §b"+IP+"  §cPort: §b"+Port);
				p.sendMessage("§8[§6§lSystem§8]§r §cPlugin Anzahl: §b"+PSize);
				p.sendMessage("§8[§6§lSystem§8]§r §cOnlinespieler: §b"+OnPlayer+"§7/§b"+MaxPlayer);
				p.sendMessage("§8[§6§lSystem§8]§r §cOnlinemode: §b"+OnMode);
				p.sendMessage("§8[§6§lSystem§8]§r §cServername: §b"+ServerN);
				p.sendMessage("§8[§6§lSystem§8]§r §cSichtweite: §b"+ViewD+"  §cSpawnradius: §b"+SpawnRadius);
				p.sendMessage("§8[§6§lSystem§8]§r §cDefault Gamemode: §b"+GM);
				// The closing line repeats the header, so the block is framed top and bottom.
				p.sendMessage("§8[§6§lSystem§8]§r §6+-------------§7Server Info§6--------------+");
			}
		}else{
			p.sendMessage("§8[§4AdminInv§8]§r "+message.NoPerm);
		}
		// Returning true keeps Bukkit from adding the registered usage text.
		return true;
	}

}
