/*
 * Handles the fixs command, which lifts a player 1.5 blocks up from where they stand. One argument
 * with admininv.fix lifts the named online player and tells the sender, while no argument with
 * player.fix lifts the sender. The two permission checks run one after the other, and the argument
 * count picks which of them acts.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Fix implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
		if(cmd.getName().equalsIgnoreCase("fixs")) {
			if(cs.hasPermission("admininv.fix")) {
				// Other argument counts under this permission fall through to the self-fix check,
				// which also acts only when there are no arguments.
				if(args.length == 1) {
					String name = args[0];
					if(Bukkit.getPlayer(name) != null) {
						Player tar = Bukkit.getPlayer(name);
						fix(tar);
						cs.sendMessage("§8[§4AdminInv§8]§r " + configs.cfg.getString("Fix.PlayerFix").replaceAll("&", "§").replaceAll("%player%", tar.getName()));
						return true;
					}else {
						cs.sendMessage("§8[§4AdminInv§8]§r "+ message.NoPlayer);
						return false;
					}
				}
			}else if(args.length == 1) {
				cs.sendMessage("§8[§6§lSystem§8]§r "+message.NoPerm);
				}
			if(cs.hasPermission("player.fix")) {
				if(args.length == 0) {
					// Only a player can be fixed; the console is told so.
					if(!(cs instanceof Player)) {
						cs.sendMessage("§8[§4AdminInv§8]§r "+ message.Your_Player);
						return true;
					}
					Player p = (Player) cs;
					p.sendMessage("§8[§4AdminInv§8]§r " + configs.cfg.getString("Fix.SelfFix").replaceAll("&", "§"));
					fix(p);
				}
			}else if(args.length == 0) {
				cs.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
				}
		}
		return false;
	}
	/**
	 * Sends the player the config notice, then teleports them to their own location raised by 1.5
	 * on the y axis.
	 */
	public void fix(Player p) {
		p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Fix.PlayerFix_Message").replaceAll("&", "§"));
		p.teleport(p.getLocation().add(0,1.5,0));
	}
}
