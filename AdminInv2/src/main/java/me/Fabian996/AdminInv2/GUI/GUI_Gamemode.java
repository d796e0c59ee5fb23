/*
 * Builds and opens a 27-slot game mode menu for players with admininv.admin, and sends the NoPerm
 * message otherwise. Each call stores a new inventory in the static guis.GM field. Four mode
 * items, each with one lore line from the message class, sit on alternating columns of the middle
 * row. A back item is centred in the bottom row, and filler panes fill the rest.
 */
package me.Fabian996.AdminInv2.GUI;

import java.util.ArrayList;

import me.Fabian996.AdminInv2.Utils.guis;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI_Gamemode {

    public static void openGamemode(Player p){
        if(p.hasPermission("admininv.admin")) {
            // The item-building lines below are indented less, but they still run inside this
            // permission check.
            guis.GM = p.getServer().createInventory(null, 27, "§6Gamemode Inventory");
         //Survival M
        ItemStack SM = new ItemStack(Material.BED);
        ItemMeta SMmeta = SM.getItemMeta();
        ArrayList<String> SuM = new ArrayList<>();
        SMmeta.setDisplayName("§6Survival Modus");
        SuM.add(message.GMi0);
        SMmeta.setLore(SuM);
        SM.setItemMeta(SMmeta);
        //Creative M
        ItemStack CM = new ItemStack(Material.BEDROCK);
        ItemMeta CMmeta = CM.getItemMeta();
        ArrayList<String> CrM = new ArrayList<>();
        CMmeta.setDisplayName("§4Creative Modus");
        CrM.add(message.GMi1);
        CMmeta.setLore(CrM);
        CM.setItemMeta(CMmeta);
        //Adventure M
        ItemStack AM = new ItemStack(Material.STONE_SWORD);
        ItemMeta AMmeta = AM.getItemMeta();
        // The enchantment is there to give the sword the enchanted glow; the true flag lifts the
        // level limit, though level 1 is within it anyway.
        AMmeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        // These four flags hide the attribute, can-destroy, enchantment and unbreakable tooltip
        // lines, so the sword shows only its name and lore but keeps the glow.
        AMmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        AMmeta.addItemFlags(ItemFlag.HIDE_DESTROYS);
        AMmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        AMmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
        ArrayList<String> AdM = new ArrayList<>();
        AMmeta.setDisplayName("§3Adventure Modus");
        // GMi0 to GMi3 supply the lore for the four modes, in the same order the items are built.
        AdM.add(message.GMi2);
        AMmeta.setLore(AdM);
        AM.setItemMeta(AMmeta);
        //Spectator M
        ItemStack SpM = new ItemStack(Material.BONE);
        ItemMeta SpMmeta = SpM.getItemMeta();
        ArrayList<String> SPM = new ArrayList<>();
        SpMmeta.setDisplayName("§5Spectator Modus");
        SPM.add(message.GMi3);
        SpMmeta.setLore(SPM);
        SpM.setItemMeta(SpMmeta);
        //Back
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

            guis.GM.setItem(0, Glass);
            guis.GM.setItem(1, Glass);
            guis.GM.setItem(2, Glass);
            guis.GM.setItem(3, Glass);
            guis.GM.setItem(4, Glass);
            guis.GM.setItem(5, Glass);
            guis.GM.setItem(6, Glass);
            guis.GM.setItem(7, Glass);
            guis.GM.setItem(8, Glass);

            guis.GM.setItem(9, Glass);
            // The modes are placed left to right at slots 10, 12, 14 and 16, with filler between
            // them.
            guis.GM.setItem(10, SM);
            guis.GM.setItem(11, Glass);
            guis.GM.setItem(12, CM);
            guis.GM.setItem(13, Glass);
            guis.GM.setItem(14, AM);
            guis.GM.setItem(15, Glass);
            guis.GM.setItem(16, SpM);
            guis.GM.setItem(17, Glass);

            guis.GM.setItem(18, Glass);
            guis.GM.setItem(19, Glass);
            guis.GM.setItem(20, Glass);
            guis.GM.setItem(21, Glass);
            // Slot 22 is 2 * 9 + 4, the centre of the bottom row.
            guis.GM.setItem(22, Back);
            guis.GM.setItem(23, Glass);
            guis.GM.setItem(24, Glass);
            guis.GM.setItem(25, Glass);
            guis.GM.setItem(26, Glass);

            p.openInventory(guis.GM);
        } else {
        // Without admininv.admin nothing is built, and guis.GM is left as it was.
        p.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
        }
    }
}
