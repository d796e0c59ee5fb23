/*
 * Handles the ban command for players holding admininv.ban. It resolves the target name to a UUID
 * string and refuses if BanManager already lists that UUID as banned. Otherwise it bans the UUID
 * with the joined reason and an end value of -1L, then reports through messages from the shared
 * config.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.BanSystem.BanManager;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Ban implements CommandExecutor
{

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
        if (cmd.getName().equalsIgnoreCase("ban")) {
            if (cs instanceof Player) {
                Player p = (Player) cs;
                if (p.hasPermission("admininv.ban")) {
                    if (args.length >= 2) {
                        String tar = args[0];
                        // Both this check and the ban below key on the UUID string from getUUID,
                        // not on the typed name.
                        if (BanManager.isBanned(getUUID(tar))) {
                            p.sendMessage("§cBanSystem ⋙§r " + configs.cfg.getString("BanSystem.Ban.IsBanned").replaceAll("&", "§"));
                            return true;
                        }
                        String Reason = "";
                        // Joins args[1] onward with a space after each word, e.g. /ban Steve
                        // griefing spawn gives "griefing spawn " with a trailing space.
                        for (int i = 1; i < args.length; i++) {
                            Reason += args[i] + " ";
                        }
                        BanManager.ban(getUUID(tar), tar, Reason, -1L);
                        p.sendMessage("§cBanSystem ⋙§r " + configs.cfg.getString("BanSystem.Ban.PermaBanned").replaceAll("&", "§").replaceAll("%player%", tar));
                        return true;
                    }
                    cs.sendMessage("§8[§6§lSystem§8]§r Use: /ban <Player> <Reason>");
                } else {
                    p.sendMessage("§cBanSystem ⋙§r " + message.NoPerm);
                }
            } else {
                cs.sendMessage("§cBanSystem ⋙§r " + message.Your_Player);
            }
        }
        // Every path except the two successful ones reaches false, which makes Bukkit also print
        // the command's usage text from the plugin description.
        return false;
    }
    public static String getUUID(String playername) {
        return Bukkit.getOfflinePlayer(playername).getUniqueId().toString();
    }
}
