/*
 * Handles /tempban by checking, in order, that the sender is a player with admininv.ban, that the
 * target is not already banned, and that the amount, unit and reason are valid. It then hands
 * BanManager.ban the target's UUID string, name, reason and length in seconds. Most feedback comes
 * from configs.cfg under BanSystem.TempBan, with & turned into section signs.
 */
package me.Fabian996.AdminInv2.Commands;

import java.util.List;

import me.Fabian996.AdminInv2.BanSystem.BanManager;
import me.Fabian996.AdminInv2.BanSystem.BanUnit;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Tempban implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("tempban")) {
			if(cs instanceof Player) {
				Player p = (Player) cs;
				if(p.hasPermission("admininv.ban")) {
					// With fewer than four arguments (name, amount, unit and at least one reason
					// word), nothing is sent and the command just returns true.
					if(args.length >= 4) {
						
						String tar = args[0];
						// An existing ban on the same UUID stops the command before any other
						// argument is checked.
						if(BanManager.isBanned(getUUID(tar))) {
						p.sendMessage("§cBanSystem ⋙§r "+configs.cfg.getString("BanSystem.TempBan.AlreadyBanned").replace("&", "§"));
						return true;
						}
						/*_________________________________________________________________ZAHL_________________________________________________________________*/

						long value = 0;
						try {
							// Integer.valueOf rejects text such as "1h" or "2.5" with
							// NumberFormatException, which sends the Number message.
							value = Integer.valueOf(args[1]);
						}
						catch(NumberFormatException e) {
							p.sendMessage("§cBanSystem ⋙§r "+configs.cfg.getString("BanSystem.TempBan.Number").replace("&", "§"));
							return true;
						}
						
						// The amount is capped at 500 whatever the unit.
						if(value>500) {
							p.sendMessage("§cBanSystem ⋙§r "+configs.cfg.getString("BanSystem.TempBan.NumbertoHigh").replace("&", "§"));
							return true;
						}
						
						/*_________________________________________________________________ZAHL_________________________________________________________________*/
						
						String unit = args[2];

						/*_________________________________________________________________MESSAGE_________________________________________________________________*/
						String reason = "";
						// Joins the words from index 3 on, each followed by a space, so "spam and
						// ads" becomes "spam and ads " with a trailing space.
						for(int i = 3; i < args.length; i++) {
							reason = reason + args[i] + " ";
						}
						/*_________________________________________________________________MESSAGE_________________________________________________________________*/

						List<String> unitList =  BanUnit.getUnitsAsString();
						// Only the lowercased unit is checked against the list, but getUnit
						// receives it as typed.
						if(unitList.contains(unit.toLowerCase())) {
							BanUnit units = BanUnit.getUnit(unit);
							// The length in seconds is the amount times the unit's factor; for
							// example, 2 with a factor of 3600 gives 7200.
							long seconds = value * units.getToSecond(); 
							BanManager.ban(getUUID(tar), tar, reason, seconds);
							// A Finish template in the config wins; %player%, %duration% and
							// %einheit% become the name, the raw amount and the unit name.
							if(configs.cfg.contains("BanSystem.TempBan.Finish")) {
								String msg = configs.cfg.getString("BanSystem.TempBan.Finish");
								msg = msg.replaceAll("&", "§");
								msg = msg.replaceAll("%player%", tar);
								msg = msg.replaceAll("%duration%", value + "");
								msg = msg.replaceAll("%einheit%", units.getName());
								p.sendMessage("§cBanSystem ⋙§r "+msg);
								return true;
							}
							// Without a template, a built-in German line is sent, with the amount
							// and unit name joined without a space.
							p.sendMessage("§cBanSystem ⋙§r §7Du hast §e"+ tar + " §7für §c"+value+units.getName()+" §7gebannt!");
							return true;
						}	
						p.sendMessage("§cBanSystem ⋙§r "+configs.cfg.getString("BanSystem.TempBan.ErrorUnit").replace("&", "§").replace("%unit%", unit));
						return true;
					}	
				}	
				else {
					p.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
				}

			}
			else {
				cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
			}
		}
		return true;
	}	
	/**
	 * Resolves a name to a UUID string through Bukkit's offline-player lookup, used both for the
	 * already-banned check and for the ban itself.
	 */
	private String getUUID(String playername) {
        return Bukkit.getOfflinePlayer(playername).getUniqueId().toString();
    }
}
