/*
 * Builds and opens a 27-slot difficulty menu for players with admininv.admin, and sends the NoPerm
 * message to anyone else. Each call creates a new inventory and stores it in the static
 * guis.Difficulty field. Four items, named after the difficulty levels, sit on alternating columns
 * of the middle row. A back item takes the bottom-centre slot, and one filler pane fills
 * everywhere else.
 */
package me.Fabian996.AdminInv2.GUI;

import java.util.ArrayList;

import me.Fabian996.AdminInv2.Utils.guis;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI_Difficulty {

    public static void openDifficulty(Player p){

        if(p.hasPermission("admininv.admin")) {
            // Three rows of nine slots; the title is only the text shown on the window.
            guis.Difficulty = p.getServer().createInventory(null, 27, "§3Difficulty Inventar");
            //Peaceful
            ItemStack Peace = new ItemStack(Material.APPLE);
            ItemMeta PeaceMe = Peace.getItemMeta();
            PeaceMe.setDisplayName("§ePeaceful");
            Peace.setItemMeta(PeaceMe);
            //Leicht
            ItemStack Easy = new ItemStack(Material.ARROW);
            ItemMeta EasyMe = Easy.getItemMeta();
            EasyMe.setDisplayName("§2Easy");
            Easy.setItemMeta(EasyMe);
            //Normal
            ItemStack Normal = new ItemStack(Material.ENCHANTMENT_TABLE);
            ItemMeta NormalMe = Normal.getItemMeta();
            NormalMe.setDisplayName("§5Normal");
            Normal.setItemMeta(NormalMe);
            //Hard
            ItemStack Hard = new ItemStack(Material.TNT);
            ItemMeta HardMe = Hard.getItemMeta();
            HardMe.setDisplayName("§4Hard");
            Hard.setItemMeta(HardMe);
            //Zurück
            ItemStack Back = new ItemStack(Material.GOLD_NUGGET);
            ItemMeta Backmeta = Back.getItemMeta();
            ArrayList<String> BM = new ArrayList<>();
            Backmeta.setDisplayName("§aBack");
            BM.add("Back to Inventory");
            Backmeta.setLore(BM);
            Back.setItemMeta(Backmeta);
            //Platzhalter
            ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)14);
            ItemMeta Glassmeta = Glass.getItemMeta();
            Glassmeta.setDisplayName("§0*****");
            Glass.setItemMeta(Glassmeta);

            guis.Difficulty.setItem(0, Glass);
            guis.Difficulty.setItem(1, Glass);
            guis.Difficulty.setItem(2, Glass);
            guis.Difficulty.setItem(3, Glass);
            guis.Difficulty.setItem(4, Glass);
            guis.Difficulty.setItem(5, Glass);
            guis.Difficulty.setItem(6, Glass);
            guis.Difficulty.setItem(7, Glass);
            guis.Difficulty.setItem(8, Glass);

            guis.Difficulty.setItem(9, Glass);
            // The items sit at columns 1, 3, 5 and 7 (slots 10, 12, 14, 16), each separated by a
            // filler pane.
            guis.Difficulty.setItem(10, Peace);
            guis.Difficulty.setItem(11, Glass);
            guis.Difficulty.setItem(12, Easy);
            guis.Difficulty.setItem(13, Glass);
            guis.Difficulty.setItem(14, Normal);
            guis.Difficulty.setItem(15, Glass);
            guis.Difficulty.setItem(16, Hard);
            guis.Difficulty.setItem(17, Glass);

            guis.Difficulty.setItem(18, Glass);
            guis.Difficulty.setItem(19, Glass);
            guis.Difficulty.setItem(20, Glass);
            guis.Difficulty.setItem(21, Glass);
            // Slot 22 is 2 * 9 + 4, the middle of the bottom row, which is the same position the
            // weather and game mode menus use for Back.
            guis.Difficulty.setItem(22, Back);
            guis.Difficulty.setItem(23, Glass);
            guis.Difficulty.setItem(24, Glass);
            guis.Difficulty.setItem(25, Glass);
            guis.Difficulty.setItem(26, Glass);

            p.openInventory(guis.Difficulty);
        } else {
        // Without permission no inventory is created, and guis.Difficulty keeps its earlier value.
        p.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
        }
    }
}
