package me.Fabian996.AdminInv2.GUI;

import java.util.ArrayList;

import me.Fabian996.AdminInv2.Utils.guis;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Opens the 54-slot online players menu: one head per online player, named with the plain name
 * that HauptGUI_Funktion looks up, and the Back item.
 */
public class GUI_OnlinePlayers {

    public static void openOnlinePlayers(Player p) {
        if (p.hasPermission("admininv.admin")) {

            guis.Onlineplayer = p.getServer().createInventory(null, 54, "§7>> §0Online Players §7<<");

            // No glass panes here: HauptGUI_Funktion uses the stripped display name as a regex,
            // and "*****" is not a valid one. Unused slots stay empty.
            int slot = 0;
            // Heads fill slots from 0 in the order getOnlinePlayers returns them, one slot per
            // player.
            for (Player all : Bukkit.getOnlinePlayers()) {
                ItemStack Skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
                SkullMeta Skullmeta = (SkullMeta) Skull.getItemMeta();
                // The owner gives the head its skin. The display name has no colour code, so it is
                // exactly the player's name.
                Skullmeta.setOwner(all.getName());
                Skullmeta.setDisplayName(all.getName());
                Skull.setItemMeta(Skullmeta);
                guis.Onlineplayer.setItem(slot, Skull);
                slot++;
            }
            //Zurück
            ItemStack Back = new ItemStack(Material.GOLD_NUGGET);
            ItemMeta Backmeta = Back.getItemMeta();
            ArrayList<String> BM = new ArrayList<>();
            Backmeta.setDisplayName("§aBack");
            BM.add("Back to Inventory");
            Backmeta.setLore(BM);
            Back.setItemMeta(Backmeta);

            // The last slot, so up to 53 heads fit before it.
            guis.Onlineplayer.setItem(53, Back);

            p.openInventory(guis.Onlineplayer);
        } else {
            p.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
        }
    }
}
