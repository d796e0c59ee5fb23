/*
 * Gives an item, chosen by numeric material ID, to an online player, and only a player with
 * admininv.give can run it. The three arguments are target name, ID and amount. Bad numbers get
 * the usage hint, and an unknown ID gets the Give.IDnotExit message. On success, the sender and
 * the target each get a config message with %Material% set to the lowercase material name and
 * %amount% set to the count.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class cmd_give implements CommandExecutor {

	/**
	 * The suppression covers Material.getMaterial(int), the deprecated numeric-ID lookup.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {

		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("admininv.give")) {
				// The usage hint shows for fewer than three arguments; only three give an item.
				if(args.length < 3) {
					p.sendMessage("§8[§4AdminInv§8]§r Use: /give <Player> <ItemID> <amount>");
				}
				if(args.length == 3) {
					String Tar = args[0];
					if(Tar != null) {
						int ID = 0;
						int Menge = 1;
						// A bad number gets the usage hint.
						try {
							// Both numbers must parse. For "/give Steve 5 abc" the second parse
							// throws, so the hint is sent and nothing is given.
							ID = Integer.parseInt(args[1]);
							Menge = Integer.parseInt(args[2]);

						}catch(NumberFormatException e) {
							p.sendMessage("§8[§4AdminInv§8]§r Use: /give <Player> <ItemID> <amount>");
							return true;
						}

						try {
							// An unknown ID makes getMaterial return null, and the
							// NullPointerException below turns that into the "IDnotExit" reply. An
							// offline target is reported before anything is sent as done.
							ItemStack is = new ItemStack(Material.getMaterial(ID), Menge);
							ItemMeta im = is.getItemMeta();
							is.setItemMeta(im);
							Player tar = Bukkit.getPlayer(Tar);
							if(tar == null) {
								p.sendMessage("§8[§6§lSystem§8]§r "+ message.NoPlayer);
								return true;
							}

							// %target% is filled with the name as typed rather than the matched
							// player's name, so a partial or differently cased name shows just as
							// the sender wrote it.
							p.sendMessage("§8[§6§lSystem§8]§r "+configs.cfg.getString("Give.PlayerMessage").replace("&", "§").replace("%target%",Tar).replace("%Material%", String.valueOf(Material.getMaterial(ID)).toLowerCase()).replace("%amount%", String.valueOf(Menge)));
							tar.getInventory().addItem(is);
							p.updateInventory();
							tar.sendMessage("§8[§4AdminInv§8]§r "+configs.cfg.getString("Give.TargetMessage").replace("&", "§").replace("%player%", p.getName()).replace("%Material%", String.valueOf(Material.getMaterial(ID)).toLowerCase()).replace("%amount%", String.valueOf(Menge)));
							return true;
						}catch(NullPointerException e) {
							p.sendMessage("§8[§6§lSystem§8]§r "+configs.cfg.getString("Give.IDnotExit").replace("&", "§").replace("%id%", String.valueOf(ID)));
							return true;
						}
					}	
				}

			}else {
				cs.sendMessage("§8[§6§lSystem§8]§r "+ message.NoPerm);

			}
		}else {
			cs.sendMessage("§8[§6§lSystem§8]§r "+message.Your_Player);
		}
		return true;
	}
}
