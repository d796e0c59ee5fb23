/*
 * Restores health and food and clears potion effects. With no argument it heals the sending player
 * under message.perm_heal; with one argument it heals an online player under
 * message.perm_healother. The two permissions are checked separately.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

/**
 * Handles /heal: without an argument it heals the sender (admininv.heal), with one a named online
 * player (admininv.healother).
 */
public class cmd_Heal implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("heal")) {
			if(args.length == 0) {
				// Only the self form needs a player sender; the console can still use the
				// one-argument form.
				if(!(cs instanceof Player)) {
					cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
					return true;
				}
				Player p = (Player) cs;
				if(p.hasPermission(message.perm_heal)) {
					heal(p);
					p.sendMessage("§8[§6§lSystem§8]§r " + message.Heal_SelfHeal);
				}else {
					p.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
				}
				return true;
			}
			if(args.length == 1) {
				if(cs.hasPermission(message.perm_healother)) {
					// A name that matches no online player reports Heal_notOnline, with the name
					// as typed put in place of %player%.
					Player tar = Bukkit.getPlayer(args[0]);
					if(tar != null) {
						heal(tar);
						cs.sendMessage("§8[§6§lSystem§8]§r " + message.Heal_Other_Player.replace("%player%", tar.getName()));
					}else {
						cs.sendMessage("§8[§6§lSystem§8]§r " + message.Heal_notOnline.replace("%player%", args[0]));
					}
				}else {
					cs.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
				}
				return true;
			}
		}
		// More than one argument: Bukkit shows the usage from plugin.yml.
		return false;
	}

	/**
	 * Sets health and food level to 20, then removes each active potion effect by its type; both
	 * command forms call it.
	 */
	public void heal(Player p) {
		p.setHealth(20);
		p.setFoodLevel(20);
		for(PotionEffect effect : p.getActivePotionEffects()) {
			p.removePotionEffect(effect.getType());
		}
	}

}
