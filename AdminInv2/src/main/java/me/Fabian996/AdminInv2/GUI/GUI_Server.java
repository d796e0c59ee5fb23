/*
 * Builds a 27-slot yes/no confirmation inventory for stopping the server and opens it for players
 * with "admininv.admin". The inventory is stored in the shared guis.Server field. Clicks in it are
 * handled by HauptGUI_Funktion, which finds it by the title "§0Server Inventar" and tells the
 * buttons apart by material, not by display name.
 */
package me.Fabian996.AdminInv2.GUI;

import java.util.ArrayList;

import me.Fabian996.AdminInv2.Utils.guis;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI_Server {
    public static void openServer(Player p) {
        if (p.hasPermission("admininv.admin")) {
            // The title must stay equal, ignoring case, to the string HauptGUI_Funktion tests, or
            // clicks here will no longer be cancelled or handled.
            guis.Server = p.getServer().createInventory(null, 27, "§0Server Inventar");

            // The click handler shuts the server down on any BARRIER click, so changing this
            // material without changing the handler breaks the "Ja" button.
            ItemStack Ja = new ItemStack(Material.BARRIER);
            ItemMeta Jameta = Ja.getItemMeta();
            Jameta.setDisplayName("§2Ja");
            Ja.setItemMeta(Jameta);

            // A STICK click only closes the view, which is how "Nein" cancels the shutdown.
            ItemStack Nein = new ItemStack(Material.STICK);
            ItemMeta Neinmeta = Nein.getItemMeta();
            Neinmeta.setDisplayName("§4Nein");
            Nein.setItemMeta(Neinmeta);

            // GOLD_NUGGET is the material the handler maps to reopening cmd_HauptGUI.Admin; the
            // lore is for display only.
            ItemStack Back = new ItemStack(Material.GOLD_NUGGET);
            ItemMeta Backmeta = Back.getItemMeta();
            ArrayList<String> BM = new ArrayList<String>();
            Backmeta.setDisplayName("§aBack");
            BM.add("Back to Inventory");
            Backmeta.setLore(BM);
            Back.setItemMeta(Backmeta);

            ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 9);
            ItemMeta Glassmeta = Glass.getItemMeta();
            Glassmeta.setDisplayName("§0*****");
            Glass.setItemMeta(Glassmeta);

            // Every slot is Glass except 11 (Ja) and 15 (Nein) in the middle row and 22 (Back) at
            // the centre of the bottom row.
            guis.Server.setItem(0, Glass);
            guis.Server.setItem(1, Glass);
            guis.Server.setItem(2, Glass);
            guis.Server.setItem(3, Glass);
            guis.Server.setItem(4, Glass);
            guis.Server.setItem(5, Glass);
            guis.Server.setItem(6, Glass);
            guis.Server.setItem(7, Glass);
            guis.Server.setItem(8, Glass);
            guis.Server.setItem(9, Glass);
            guis.Server.setItem(10, Glass);
            guis.Server.setItem(11, Ja);
            guis.Server.setItem(12, Glass);
            guis.Server.setItem(13, Glass);
            guis.Server.setItem(14, Glass);
            guis.Server.setItem(15, Nein);
            guis.Server.setItem(16, Glass);
            guis.Server.setItem(17, Glass);
            guis.Server.setItem(18, Glass);
            guis.Server.setItem(19, Glass);
            guis.Server.setItem(20, Glass);
            guis.Server.setItem(21, Glass);
            guis.Server.setItem(22, Back);
            guis.Server.setItem(23, Glass);
            guis.Server.setItem(24, Glass);
            guis.Server.setItem(25, Glass);
            guis.Server.setItem(26, Glass);

            p.openInventory(guis.Server);
        } else {
            p.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
        }
    }
}
