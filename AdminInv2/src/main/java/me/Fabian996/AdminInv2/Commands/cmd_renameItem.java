/*
 * Renames the item a player holds, but only for a player with the admininv.rename permission who
 * holds a non-air item and gives exactly one argument. Every other case receives a configured or
 * fixed message instead. The new name comes from the argument, with underscores turned into spaces
 * and & codes turned into colours, and it is written back through the item's meta.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class cmd_renameItem implements CommandExecutor {

	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player)cs;
			
			if(p.hasPermission("admininv.rename")) {
				
				// A null stack and an AIR stack both count as an empty hand, and both get the
				// configured Rename.ItemHand text.
				if((p.getItemInHand() == null) || (p.getItemInHand().getType().equals(Material.AIR))) {

					cs.sendMessage(""+ChatColor.DARK_GRAY+"["+ChatColor.GOLD+ChatColor.BOLD+"System"+ChatColor.DARK_GRAY+"]"+ChatColor.RESET+" "+configs.cfg.getString("Rename.ItemHand"));
				} else {

					// Exactly one argument is allowed because spaces split the input into several
					// args, so underscores stand in for spaces; two or more words show the usage
					// line.
					if(args.length == 1) {
						
						ItemStack Item = p.getItemInHand();
						String arg = args[0];
						// For example, "&6Big_Sword" becomes "&6Big Sword" here, and after
						// translateAlternateColorCodes it is "Big Sword" in gold.
						String Spacearg = arg.replaceAll("_", " ");
						String ColorString = ChatColor.translateAlternateColorCodes('&', Spacearg);
						// getItemMeta returns a copy, so the display name only takes effect once
						// setItemMeta writes the edited meta back.
						ItemMeta ItemM = Item.getItemMeta();
						ItemM.setDisplayName(ColorString);
						Item.setItemMeta(ItemM);
						p.sendMessage(""+ChatColor.DARK_GRAY+"["+ChatColor.DARK_RED+"AdminInv"+ChatColor.DARK_GRAY+"]"+ChatColor.RESET+" "+ChatColor.YELLOW+"Successfully renamed the item in the hand");
						p.sendMessage(""+ChatColor.DARK_GRAY+"["+ChatColor.DARK_RED+"AdminInv"+ChatColor.DARK_GRAY+"]"+ChatColor.RESET+" "+ChatColor.YELLOW+"The item name is now "+ColorString);
					} else {
						cs.sendMessage(""+ChatColor.DARK_GRAY+"["+ChatColor.GOLD+ChatColor.BOLD+"System"+ChatColor.DARK_GRAY+"]"+ChatColor.RESET+" Use: "+ChatColor.DARK_AQUA+"/rename "+ChatColor.GRAY+"<"+ChatColor.DARK_PURPLE+"ItemName"+ChatColor.GRAY+">");
					}
					
				}
			} else {
				
				cs.sendMessage(""+ChatColor.DARK_GRAY+"["+ChatColor.GOLD+ChatColor.BOLD+"System"+ChatColor.DARK_GRAY+"]"+ChatColor.RESET+" "+message.NoPerm);
			}
			
		} else {
			// Senders that are not players, such as the console, receive message.Your_Player.
			cs.sendMessage(""+ChatColor.DARK_GRAY+"["+ChatColor.DARK_RED+"AdminInv"+ChatColor.DARK_GRAY+"]"+ChatColor.RESET+" "+message.Your_Player);
		}
		
		return false;
	}

}
