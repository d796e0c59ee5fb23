/*
 * Builds and opens the second page of an admin help menu for a player holding admininv.admin, and
 * sends the shared NoPerm message to anyone else. Each call creates a fresh 54-slot inventory and
 * stores it in the static guis.AHelpPage2 field, replacing the one from the previous call. Two
 * help items list commands and a permission node, a head item in the bottom-left corner leads back
 * to page 1, and two kinds of filler pane take every other slot: one forms the outer frame and the
 * other fills the inside.
 */
package me.Fabian996.AdminInv2.GUI;

import java.util.ArrayList;

import me.Fabian996.AdminInv2.Utils.guis;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class GUI_AdminHelp {

    public static void openPage2(Player p){
        if(p.hasPermission("admininv.admin")) {
            // 54 slots make six rows of nine, and a slot index is row * 9 + column, so 0 is
            // top-left and 53 is bottom-right; the null holder ties the inventory to no block or
            // entity.
            guis.AHelpPage2 = p.getServer().createInventory(null, 54, "§cAdmin Helppage 2");
            //Censor
            ItemStack censor = new ItemStack(Material.ANVIL);
            // getItemMeta returns a copy, so changes to censormeta only reach the item once
            // setItemMeta writes it back below.
            ItemMeta censormeta = censor.getItemMeta();
            censormeta.setDisplayName("Censor");
            ArrayList<String> cs = new ArrayList<>();
            cs.add("§6Commands:");
            cs.add("           §3/censor <black/antiads> <add/remove> <Word/ID>");
            cs.add("           §3/censor <black/antiads> check");
            cs.add("§5Permission:");
            cs.add("           §2admininv.censor");
            // Concatenating the boolean prints true or false, so the lore shows whether the viewer
            // holds admininv.censor at the moment the page is built.
            cs.add("§5Permissions: §e" + p.hasPermission("admininv.censor"));
            censormeta.setLore(cs);
            censor.setItemMeta(censormeta);
            //Enchantment
            ItemStack enchantment = new ItemStack(Material.ENCHANTMENT_TABLE);
            ItemMeta enchant = enchantment.getItemMeta();
            enchant.setDisplayName("Enchant");
            ArrayList<String> enchantm = new ArrayList<>();
            enchantm.add("§6Commands:");
            enchantm.add("           §3/enchant <Enchantmant Name> <Enchantmant Level>");
            enchantm.add("§5Permission:");
            enchantm.add("           §2admininv.enchant");
            enchantm.add("§5Permissions: §e" + p.hasPermission("admininv.enchant"));
            enchant.setLore(enchantm);
            enchantment.setItemMeta(enchant);
            //BackBlock
            ItemStack PlayerSkull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
            SkullMeta PlayerSkullmeta = (SkullMeta) PlayerSkull.getItemMeta();
            // The owner is a fixed name, not the viewer, so every player sees the same head.
            PlayerSkullmeta.setOwner("MHF_ArrowLeft");
            PlayerSkullmeta.setDisplayName("§5Back to Page 1");
            PlayerSkull.setItemMeta(PlayerSkullmeta);
            //Platzhalter
            ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)8);
            ItemMeta Glassmeta = Glass.getItemMeta();
            Glassmeta.setDisplayName("§0*****");
            Glass.setItemMeta(Glassmeta);


            ItemStack GlassR = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)14);
            ItemMeta GlassRmeta = GlassR.getItemMeta();
            GlassRmeta.setDisplayName("§0*****");
            GlassR.setItemMeta(GlassRmeta);


            // Slots 0 to 9 cover the whole top row plus the first slot of row two, so the frame
            // pane also starts the left edge.
            guis.AHelpPage2.setItem(0, GlassR);
            guis.AHelpPage2.setItem(1, GlassR);
            guis.AHelpPage2.setItem(2, GlassR);
            guis.AHelpPage2.setItem(3, GlassR);
            guis.AHelpPage2.setItem(4, GlassR);
            guis.AHelpPage2.setItem(5, GlassR);
            guis.AHelpPage2.setItem(6, GlassR);
            guis.AHelpPage2.setItem(7, GlassR);
            guis.AHelpPage2.setItem(8, GlassR);
            guis.AHelpPage2.setItem(9, GlassR);

            // Only columns 1 and 2 of row two hold help entries; columns 3 to 7 get the inner
            // filler, and slot 17 closes the right edge.
            guis.AHelpPage2.setItem(10, censor);
            guis.AHelpPage2.setItem(11, enchantment);
            guis.AHelpPage2.setItem(12, Glass);
            guis.AHelpPage2.setItem(13, Glass);
            guis.AHelpPage2.setItem(14, Glass);
            guis.AHelpPage2.setItem(15, Glass);
            guis.AHelpPage2.setItem(16, Glass);
            guis.AHelpPage2.setItem(17, GlassR);


            guis.AHelpPage2.setItem(18, GlassR);
            guis.AHelpPage2.setItem(19, Glass);
            guis.AHelpPage2.setItem(20, Glass);
            guis.AHelpPage2.setItem(21, Glass);
            guis.AHelpPage2.setItem(22, Glass);
            guis.AHelpPage2.setItem(23, Glass);
            guis.AHelpPage2.setItem(24, Glass);
            guis.AHelpPage2.setItem(25, Glass);
            guis.AHelpPage2.setItem(26, GlassR);

            guis.AHelpPage2.setItem(27, GlassR);
            guis.AHelpPage2.setItem(28, Glass);
            guis.AHelpPage2.setItem(29, Glass);
            guis.AHelpPage2.setItem(30, Glass);
            guis.AHelpPage2.setItem(31, Glass);
            guis.AHelpPage2.setItem(32, Glass);
            guis.AHelpPage2.setItem(33, Glass);
            guis.AHelpPage2.setItem(34, Glass);
            guis.AHelpPage2.setItem(35, GlassR);

            guis.AHelpPage2.setItem(36, GlassR);
            guis.AHelpPage2.setItem(37, Glass);
            guis.AHelpPage2.setItem(38, Glass);
            guis.AHelpPage2.setItem(39, Glass);
            guis.AHelpPage2.setItem(40, Glass);
            guis.AHelpPage2.setItem(41, Glass);
            guis.AHelpPage2.setItem(42, Glass);
            guis.AHelpPage2.setItem(43, Glass);
            guis.AHelpPage2.setItem(44, GlassR);

            // Slot 45 is 5 * 9 + 0, the bottom-left corner, so the back head takes the frame's
            // place there while slots 46 to 53 finish the bottom row.
            guis.AHelpPage2.setItem(45, PlayerSkull);
            guis.AHelpPage2.setItem(46, GlassR);
            guis.AHelpPage2.setItem(47, GlassR);
            guis.AHelpPage2.setItem(48, GlassR);
            guis.AHelpPage2.setItem(49, GlassR);
            guis.AHelpPage2.setItem(50, GlassR);
            guis.AHelpPage2.setItem(51, GlassR);
            guis.AHelpPage2.setItem(52, GlassR);
            guis.AHelpPage2.setItem(53, GlassR);

            p.openInventory(guis.AHelpPage2);
        } else {
        // Without admininv.admin no inventory is created, so guis.AHelpPage2 keeps its previous
        // value.
        p.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
        }
    }
}
