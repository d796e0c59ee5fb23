/*
 * Builds and opens a 27-slot weather and time menu for players with admininv.admin, and sends the
 * NoPerm message otherwise. Each call creates a new inventory and stores it in the static
 * guis.Wetter field, replacing the previous one. The three weather items each carry one lore line
 * taken from the message class. The day and night items carry only a name. A back item sits
 * centred in the bottom row, and filler panes take every remaining slot.
 */
package me.Fabian996.AdminInv2.GUI;

import java.util.ArrayList;

import me.Fabian996.AdminInv2.Utils.guis;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI_Climate {

    public static void openWeather(Player p) {

        if (p.hasPermission("admininv.admin")) {

            // Three rows of nine, so a slot index is row * 9 + column.
            guis.Wetter = p.getServer().createInventory(null, 27, "§bWeather/Time Inventory");

            //Storm
            ItemStack Storm = new ItemStack(Material.WATER_LILY);
            ItemMeta Stormmeta = Storm.getItemMeta();
            // The lore list is filled after the display name is set, but both take effect only
            // when setItemMeta writes the meta back onto the stack.
            ArrayList<String> StormM = new ArrayList<>();
            Stormmeta.setDisplayName("§bStorm");
            StormM.add(message.Gui_Storm);
            Stormmeta.setLore(StormM);
            Storm.setItemMeta(Stormmeta);
            //Clear
            ItemStack Clear = new ItemStack(Material.SAND);
            ItemMeta Clearmeta = Clear.getItemMeta();
            ArrayList<String> ClearM = new ArrayList<>();
            Clearmeta.setDisplayName("§7Clear");
            ClearM.add(message.Gui_Clear);
            Clearmeta.setLore(ClearM);
            Clear.setItemMeta(Clearmeta);
            //Gewitter
            ItemStack Thundering = new ItemStack(Material.BLAZE_ROD);
            ItemMeta Thunderingmeta = Thundering.getItemMeta();
            ArrayList<String> ThunderingM = new ArrayList<>();
            Thunderingmeta.setDisplayName("§5Thundering");
            ThunderingM.add(message.Gui_Thunder);
            Thunderingmeta.setLore(ThunderingM);
            Thundering.setItemMeta(Thunderingmeta);
            //Tag
            ItemStack Day = new ItemStack(Material.DAYLIGHT_DETECTOR);
            ItemMeta Daymeta = Day.getItemMeta();
            Daymeta.setDisplayName("§eDay");
            Day.setItemMeta(Daymeta);
            //Nacht
            ItemStack Night = new ItemStack(Material.SOUL_SAND);
            ItemMeta Nightmeta = Night.getItemMeta();
            Nightmeta.setDisplayName("§1Night");
            Night.setItemMeta(Nightmeta);
            //Zurück
            ItemStack Back = new ItemStack(Material.GOLD_NUGGET);
            ItemMeta Backmeta = Back.getItemMeta();
            ArrayList<String> BM = new ArrayList<>();
            Backmeta.setDisplayName("§aBack");
            BM.add("Back to Inventory");
            Backmeta.setLore(BM);
            Back.setItemMeta(Backmeta);
            //Platzhalter
            ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
            ItemMeta Glassmeta = Glass.getItemMeta();
            Glassmeta.setDisplayName("§0*****");
            Glass.setItemMeta(Glassmeta);

            // The whole top row is filler; the menu items live in row two and in the bottom-centre
            // slot.
            guis.Wetter.setItem(0, Glass);
            guis.Wetter.setItem(1, Glass);
            guis.Wetter.setItem(2, Glass);
            guis.Wetter.setItem(3, Glass);
            guis.Wetter.setItem(4, Glass);
            guis.Wetter.setItem(5, Glass);
            guis.Wetter.setItem(6, Glass);
            guis.Wetter.setItem(7, Glass);
            guis.Wetter.setItem(8, Glass);

            guis.Wetter.setItem(9, Glass);
            // Row two is symmetric: Day is at column 1 and Night at column 7, the three weather
            // items fill columns 3 to 5, and filler separates them.
            guis.Wetter.setItem(10, Day);
            guis.Wetter.setItem(11, Glass);
            guis.Wetter.setItem(12, Storm);
            guis.Wetter.setItem(13, Clear);
            guis.Wetter.setItem(14, Thundering);
            guis.Wetter.setItem(15, Glass);
            guis.Wetter.setItem(16, Night);
            guis.Wetter.setItem(17, Glass);

            guis.Wetter.setItem(18, Glass);
            guis.Wetter.setItem(19, Glass);
            guis.Wetter.setItem(20, Glass);
            guis.Wetter.setItem(21, Glass);
            // Slot 22 is 2 * 9 + 4, the centre of the bottom row.
            guis.Wetter.setItem(22, Back);
            guis.Wetter.setItem(23, Glass);
            guis.Wetter.setItem(24, Glass);
            guis.Wetter.setItem(25, Glass);
            guis.Wetter.setItem(26, Glass);

            p.openInventory(guis.Wetter);
        } else {
            // Without admininv.admin nothing is built, so guis.Wetter is left unchanged.
            p.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
        }
    }
}
