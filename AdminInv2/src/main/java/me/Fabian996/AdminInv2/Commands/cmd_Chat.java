/*
 * Lets a player with admininv.admin switch the Join.Status or Leave.Status flag in the shared
 * config with /chat join|quit true|false, saving the file after each change. Console senders are
 * turned away before the command name or permission is checked. Apart from the usage line for an
 * empty argument list, bad input gets no reply.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Library.CreateConfigs;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Chat implements CommandExecutor
{

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
        if (!(cs instanceof Player)) {
            cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
            return true;
        }
        Player p = (Player) cs;
        if (cmd.getName().equalsIgnoreCase("chat")) {
            if (p.hasPermission("admininv.admin")) {
                // With no arguments the usage is sent here, and execution continues.
                if (args.length == 0) {
                    p.sendMessage("§8[§4AdminInv§8]§r Use: §3/chat §8<§7join§6/§7quit§8> §8<§2true§5/§cfalse§8>");
                }
                // Only exactly two arguments change anything; one, or three and more, end
                // silently.
                if (args.length == 2) {
                    if (args[0].equalsIgnoreCase("join")) {
                        // A second word other than true or false, such as yes, leaves the flag
                        // unchanged and sends nothing.
                        if (args[1].equalsIgnoreCase("true")) {
                            configs.cfg.set("Join.Status", true);
                            p.sendMessage("§8[§4AdminInv§8]§r " + message.Logs_True);
                            // Saving right after the set writes the change to disk; without it the
                            // new value would stay only in the in-memory config.
                            CreateConfigs.saveConfig(configs.cfg, configs.file);
                        } else if (args[1].equalsIgnoreCase("false")) {
                            configs.cfg.set("Join.Status", false);
                            p.sendMessage("§8[§4AdminInv§8]§r " + message.Logs_False);
                            CreateConfigs.saveConfig(configs.cfg, configs.file);
                        }
                    }
                    // This is a separate if rather than an else if, but args[0] cannot equal both
                    // join and quit, so at most one block runs.
                    if(args[0].equalsIgnoreCase("quit")) {
                        if(args[1].equalsIgnoreCase("true")) {
                            configs.cfg.set("Leave.Status", true);
                            p.sendMessage("§8[§4AdminInv§8]§r " + message.Logs_True);
                            CreateConfigs.saveConfig(configs.cfg, configs.file);
                        } else if(args[1].equalsIgnoreCase("false")) {
                            configs.cfg.set("Leave.Status", false);
                            p.sendMessage("§8[§4AdminInv§8]§r " + message.Logs_False);
                            CreateConfigs.saveConfig(configs.cfg, configs.file);
                        }
                    }
                }
            } else {
                p.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
            }
        }
        // Always true, so Bukkit never adds the command's own usage text on top of these replies.
        return true;
    }
}
