/*
 * Builds a fresh 27-slot moderator menu on each /moderator call by a player with admininv.mod and
 * opens it for that player. Unlike the admin menu, nothing is cached: every call creates new item
 * stacks, reads the current lore messages and gives each viewer a separate inventory. All slots
 * get a named glass pane first, then five actions go into the middle of the second row. Console
 * senders and players without the permission get a prefixed message instead, and the method
 * returns true in every case.
 */
package me.Fabian996.AdminInv2.GUI;

import java.util.ArrayList;

import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * /moderator (/mod): builds and opens the 27-slot "§2Moderator GUI"; HauptGUI_Funktion matches
 * its items by material.
 */
public class cmd_HauptGUIMod implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
        if (!(cs instanceof Player)) {
            cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
            return true;
        }

        Player p = (Player) cs;

        // cmd.getName() returns the registered command name, not the typed label, so an alias
        // still reaches this branch.
        if (cmd.getName().equalsIgnoreCase("moderator")) {
            if (p.hasPermission("admininv.mod")) {

                // Created per call, so two moderators never share one inventory and nothing here
                // has to be reset between uses.
                Inventory Mod = p.getServer().createInventory(null, 27, "§2Moderator GUI");

                //Heal
                ItemStack Heal = new ItemStack(Material.POTION);
                ItemMeta Healmeta = Heal.getItemMeta();
                ArrayList<String> HM = new ArrayList<>();
                Healmeta.setDisplayName("§6Heal");
                HM.add(message.gui_Heal);
                Healmeta.setLore(HM);
                Heal.setItemMeta(Healmeta);
                //Fly
                ItemStack Fly = new ItemStack(Material.FEATHER);
                ItemMeta Flymeta = Fly.getItemMeta();
                ArrayList<String> FM = new ArrayList<>();
                Flymeta.setDisplayName("§7Fly §8<§aon§8/§4off§8>");
                FM.add(message.gui_Fly);
                Flymeta.setLore(FM);
                Fly.setItemMeta(Flymeta);
                //Gamemode
                ItemStack GM = new ItemStack(Material.DIAMOND_SWORD);
                ItemMeta GMmeta = GM.getItemMeta();
                ArrayList<String> GMM = new ArrayList<>();
                GMmeta.setDisplayName("§6Gamemode Inventar");
                GMM.add(message.gui_Gamemode);
                GMmeta.setLore(GMM);
                GM.setItemMeta(GMmeta);
                //Vanish
                ItemStack Vanish = new ItemStack(Material.SLIME_BALL);
                ItemMeta Vanishmeta = Vanish.getItemMeta();
                Vanishmeta.setDisplayName("§5Vanish");
                Vanish.setItemMeta(Vanishmeta);
                //Online Player
                ItemStack Online = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
                ItemMeta Onlinemeta = Online.getItemMeta();
                Onlinemeta.setDisplayName("§5Online Player");
                Online.setItemMeta(Onlinemeta);
                //Platzhalter
                ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
                ItemMeta Glassmeta = Glass.getItemMeta();
                Glassmeta.setDisplayName("§0*****");
                Glass.setItemMeta(Glassmeta);

                // Filling every slot first leaves no empty slot in the menu. The five action items
                // then replace part of the middle row.
                for (int i = 0; i < 27; i++) {
                    Mod.setItem(i, Glass);
                }

                // With nine slots per row, slots 11 to 15 are columns 3 to 7 of the second row,
                // leaving two panes on each side. For example, slot 11 = 9 + 2.
                Mod.setItem(11, Heal);
                Mod.setItem(12, Fly);
                Mod.setItem(13, GM);
                Mod.setItem(14, Vanish);
                Mod.setItem(15, Online);

                p.openInventory(Mod);
            } else {
                p.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
            }
        }
        return true;
    }
}
