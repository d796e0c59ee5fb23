/*
 * Builds one 27-slot admin menu in the constructor and opens that same Inventory object for every
 * player with admininv.admin who runs /admin. The constructor first fills all 27 slots with a
 * named glass pane. It then overwrites ten of them with action items: seven across the middle row
 * and three spaced along the bottom row. The menu lives in the static Admin field and is handed to
 * guis.Admin on each command, so every viewer shares one inventory rather than getting a copy.
 * Console senders are refused before any permission check.
 */
package me.Fabian996.AdminInv2.GUI;

import java.util.ArrayList;

import me.Fabian996.AdminInv2.Utils.guis;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * /admin: opens the 27-slot "§4Admin GUI" that HauptGUI_Funktion handles. The
 * display names must stay as HauptGUI_Funktion matches them.
 */
public class cmd_HauptGUI implements CommandExecutor {

    /**
     * Built when the command is registered, so the Back buttons of the other menus open it before
     * anyone has run /admin.
     */
    public static Inventory Admin;

    /**
     * Each lore line is read from a message field at the moment this runs, so later changes to
     * those fields do not reach the items already placed. A new construction replaces the static
     * Admin with a newly built inventory.
     */
    public cmd_HauptGUI() {
        Admin = Bukkit.getServer().createInventory(null, 27, "§4Admin GUI");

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
        //Wetter
        ItemStack Wetter = new ItemStack(Material.DAYLIGHT_DETECTOR);
        ItemMeta Wettermeta = Wetter.getItemMeta();
        ArrayList<String> WM = new ArrayList<>();
        Wettermeta.setDisplayName("§2Weather/Time Inventory");
        WM.add(message.gui_Wetter);
        Wettermeta.setLore(WM);
        Wetter.setItemMeta(Wettermeta);
        //Gamemode
        ItemStack GM = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta GMmeta = GM.getItemMeta();
        ArrayList<String> GMM = new ArrayList<>();
        GMmeta.setDisplayName("§6Gamemode Inventar");
        GMM.add(message.gui_Gamemode);
        GMmeta.setLore(GMM);
        GM.setItemMeta(GMmeta);
        //Difficulty
        ItemStack Difficulty = new ItemStack(Material.TNT);
        ItemMeta Difficultymeta = Difficulty.getItemMeta();
        ArrayList<String> DM = new ArrayList<>();
        Difficultymeta.setDisplayName("§3Difficulty Inventar");
        DM.add(message.gui_Difficulty);
        Difficultymeta.setLore(DM);
        Difficulty.setItemMeta(Difficultymeta);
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
        //Reload
        ItemStack Reload = new ItemStack(Material.BEACON);
        ItemMeta Reloadmeta = Reload.getItemMeta();
        Reloadmeta.setDisplayName("§5Reload the Server");
        Reload.setItemMeta(Reloadmeta);
        //Config reload
        ItemStack Config = new ItemStack(Material.PAPER);
        ItemMeta Configmeta = Config.getItemMeta();
        Configmeta.setDisplayName("§2Config reload");
        Config.setItemMeta(Configmeta);
        //Stop
        ItemStack Stop = new ItemStack(Material.BARRIER);
        ItemMeta Stopmeta = Stop.getItemMeta();
        Stopmeta.setDisplayName("§4Stop the Server");
        Stop.setItemMeta(Stopmeta);
        //Platzhalter
        ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
        ItemMeta Glassmeta = Glass.getItemMeta();
        Glassmeta.setDisplayName("§0*****");
        Glass.setItemMeta(Glassmeta);

        // Every slot holds a named item, since HauptGUI_Funktion reads the display name
        // of whatever is clicked.
        for (int i = 0; i < 27; i++) {
            // The same Glass stack is passed for every slot, and the action items below then
            // overwrite ten of these slots.
            Admin.setItem(i, Glass);
        }

        // Slots count row by row from 0, nine per row. Slot 10 is 1*9+1, the second place of the
        // middle row, and slots 10 to 16 leave one pane at each end of that row.
        Admin.setItem(10, Heal);
        Admin.setItem(11, Fly);
        Admin.setItem(12, Wetter);
        Admin.setItem(13, GM);
        Admin.setItem(14, Difficulty);
        Admin.setItem(15, Vanish);
        Admin.setItem(16, Online);

        // The bottom row holds slots 18 to 26. Slots 20, 22 and 24 put the three server actions on
        // every second column, with panes between them.
        Admin.setItem(20, Reload);
        Admin.setItem(22, Config);
        Admin.setItem(24, Stop);
    }

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
        // Returns true even on refusal, so Bukkit does not also print the command's usage text.
        if (!(cs instanceof Player)) {
            cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
            return true;
        }

        Player p = (Player) cs;

        // Only the registered name is compared, so for any other command this executor does
        // nothing and still returns true.
        if (cmd.getName().equalsIgnoreCase("admin")) {
            if (p.hasPermission("admininv.admin")) {
                // Publishes the shared menu to guis, so code reading guis.Admin gets this same
                // object.
                guis.Admin = Admin;
                p.openInventory(Admin);
            } else {
                p.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
            }
        }
        return true;
    }
}
