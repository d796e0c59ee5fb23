/*
 * Runs the /check command for players holding admininv.ban. check list prints every banned name
 * with its reason, and check followed by a name prints that player's ban state, plus the reason
 * and remaining time when banned. Every lookup goes through BanManager, with names turned into
 * UUIDs by cmd_Ban.getUUID or BanManager.getUUID. Texts come from configs.cfg, with & turned into
 * the § color marker.
 */
package me.Fabian996.AdminInv2.Commands;

import java.util.List;

import me.Fabian996.AdminInv2.BanSystem.BanManager;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_check implements CommandExecutor {
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("check")) {
			// Only players may use it; other senders get the Your_Player text.
			if (cs instanceof Player) {
				Player p = (Player) cs;
				if (p.hasPermission("admininv.ban")) {
					
					if (args.length == 1) {
							if (args[0].equalsIgnoreCase("list")) {
								
								List<String> list = BanManager.getBannedPlayers();

								// An empty ban list sends the NoinList text instead of a header.
								if (list.size() != 0) {
									
									String Header = "§7---------- §6§lBan-Liste §7----------";
									p.sendMessage("§cBanSystem ⋙§r " + Header);
									
									// The list is fetched again here, and each name's reason is
									// looked up by its UUID.
									for (String allBanned : BanManager.getBannedPlayers()) {
										p.sendMessage("§cBanSystem ⋙§r " + configs.cfg.getString("BanSystem.Check.BannedPlayers").replace("&", "§").replace("%name%", allBanned).replace("%grund%", BanManager.getReason(cmd_Ban.getUUID(allBanned))));
									}
									return true;
								} else {
									
									p.sendMessage("§cBanSystem ⋙§r " + configs.cfg.getString("BanSystem.Check.NoinList").replaceAll("&", "§"));
								}
							} else {
								// Any first argument other than list is taken as a player name and
								// shown in lower case.
								String tar = args[0];
								String PHeader = "§7---------- §6§lBan-Info §7----------";
								p.sendMessage("§cBanSystem ⋙§r " + PHeader);
								
								p.sendMessage("§cBanSystem ⋙§r " + configs.cfg.getString("BanSystem.Check.PlayerInfo.Name").replace("&", "§").replace("%name%", tar.toLowerCase()));
								
								String banned = "";
								
								if (BanManager.isBanned(cmd_Ban.getUUID(tar))) {
									
									banned = configs.cfg.getString("BanSystem.Check.PlayerInfo.IsBannedYes");
								} else {
									
									banned = configs.cfg.getString("BanSystem.Check.PlayerInfo.IsBannedNo");
								}
								
								p.sendMessage("§cBanSystem ⋙§r " + configs.cfg.getString("BanSystem.Check.PlayerInfo.IsBanned").replace("&", "§").replace("%banned%", banned));
								
								// Reason and remaining time are added only when the Yes text was
								// chosen above.
								if(banned == configs.cfg.getString("BanSystem.Check.PlayerInfo.IsBannedYes")) {
								
									p.sendMessage("§cBanSystem ⋙§r " + configs.cfg.getString("BanSystem.Check.PlayerInfo.Reason").replace("&", "§").replace("%reason%", BanManager.getReason(BanManager.getUUID(tar))));
								
									p.sendMessage("§cBanSystem ⋙§r " + configs.cfg.getString("BanSystem.Check.PlayerInfo.RemainTime").replace("&", "§").replace("%remain%", BanManager.getRemainingTime(BanManager.getUUID(tar))));
								}
						}
					} else {
						// Zero arguments, or more than one, only get the usage line.
						p.sendMessage("§8[§6§lSystem§8]§r Use: /check <list> (Player)");
					}
				} else {
					p.sendMessage("§cBanSystem ⋙§r " + message.NoPerm);
				}	
			} else {
				cs.sendMessage("§cBanSystem ⋙§r " + message.Your_Player);
			}
		}
		
		// Returns true on every path, so Bukkit never adds the command's usage text.
		return true;
	}

}
