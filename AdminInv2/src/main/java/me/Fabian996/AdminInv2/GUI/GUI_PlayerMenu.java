/*
 * Builds a per-target admin menu and handles clicks in it. openPlayerMenu rebuilds the shared
 * guis.PlayerMenu inventory each time and puts the target's name in its title after a fixed
 * prefix. onClickPlayerMenu recognizes the menu by that prefix, cancels each click so nothing can
 * be moved, and reads the target back out of the title to teleport the clicker there. The back
 * button reopens the shared guis.Onlineplayer inventory, so that inventory must already have been
 * built.
 */
package me.Fabian996.AdminInv2.GUI;

import me.Fabian996.AdminInv2.Utils.guis;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class GUI_PlayerMenu implements Listener {
    /**
     * Only holders of "admininv.admin" get the menu; anyone else gets the NoPerm message. Each
     * call replaces the static guis.PlayerMenu, so the field holds only the menu opened last,
     * whichever staff member opened it.
     */
    public static void openPlayerMenu(Player p, Player tar) {
        if (p.hasPermission("admininv.admin")) {
            // The title format "§1>> §3" + name is a contract with onClickPlayerMenu, which
            // matches on the "§1>> " prefix and removes "§1>> §3" to get the name back, so both
            // places must change together.
            guis.PlayerMenu = Bukkit.getServer().createInventory(null, 36, "§1>> §3" + tar.getName());
            ItemStack Teleport = new ItemStack(Material.ENDER_PEARL);
            ItemMeta tele = Teleport.getItemMeta();
            tele.setDisplayName("§2Teleport to Player");
            Teleport.setItemMeta(tele);
            ItemStack PlayerSkull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
            SkullMeta PlayerSkullmeta = (SkullMeta) PlayerSkull.getItemMeta();
            PlayerSkullmeta.setOwner("MHF_ArrowLeft");
            PlayerSkullmeta.setDisplayName("§5Back to Online Players");
            PlayerSkull.setItemMeta(PlayerSkullmeta);
            ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 8);
            ItemMeta Glassmeta = Glass.getItemMeta();
            Glassmeta.setDisplayName("§0*****");
            Glass.setItemMeta(Glassmeta);
            ItemStack GlassR = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
            ItemMeta GlassRmeta = GlassR.getItemMeta();
            GlassRmeta.setDisplayName("§0*****");
            GlassR.setItemMeta(GlassRmeta);

            // Layout on the 9-wide grid: the whole top row (0–8), the bottom row except its last
            // slot (27–34), and the row edges 9, 17, 18 and 26 hold GlassR. Slot 10 holds the
            // teleport pearl, slot 35 (bottom right) holds the back skull, and the rest of the
            // middle (11–16, 19–25) holds Glass.
            guis.PlayerMenu.setItem(0, GlassR);
            guis.PlayerMenu.setItem(1, GlassR);
            guis.PlayerMenu.setItem(2, GlassR);
            guis.PlayerMenu.setItem(3, GlassR);
            guis.PlayerMenu.setItem(4, GlassR);
            guis.PlayerMenu.setItem(5, GlassR);
            guis.PlayerMenu.setItem(6, GlassR);
            guis.PlayerMenu.setItem(7, GlassR);
            guis.PlayerMenu.setItem(8, GlassR);
            guis.PlayerMenu.setItem(9, GlassR);
            guis.PlayerMenu.setItem(10, Teleport);
            guis.PlayerMenu.setItem(11, Glass);
            guis.PlayerMenu.setItem(12, Glass);
            guis.PlayerMenu.setItem(13, Glass);
            guis.PlayerMenu.setItem(14, Glass);
            guis.PlayerMenu.setItem(15, Glass);
            guis.PlayerMenu.setItem(16, Glass);
            guis.PlayerMenu.setItem(17, GlassR);
            guis.PlayerMenu.setItem(18, GlassR);
            guis.PlayerMenu.setItem(19, Glass);
            guis.PlayerMenu.setItem(20, Glass);
            guis.PlayerMenu.setItem(21, Glass);
            guis.PlayerMenu.setItem(22, Glass);
            guis.PlayerMenu.setItem(23, Glass);
            guis.PlayerMenu.setItem(24, Glass);
            guis.PlayerMenu.setItem(25, Glass);
            guis.PlayerMenu.setItem(26, GlassR);
            guis.PlayerMenu.setItem(27, GlassR);
            guis.PlayerMenu.setItem(28, GlassR);
            guis.PlayerMenu.setItem(29, GlassR);
            guis.PlayerMenu.setItem(30, GlassR);
            guis.PlayerMenu.setItem(31, GlassR);
            guis.PlayerMenu.setItem(32, GlassR);
            guis.PlayerMenu.setItem(33, GlassR);
            guis.PlayerMenu.setItem(34, GlassR);
            guis.PlayerMenu.setItem(35, PlayerSkull);

            p.openInventory(guis.PlayerMenu);
        } else {
            p.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
        }
    }

    @EventHandler
    public void onClickPlayerMenu(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();

        // This is a prefix test, so it catches any inventory whose title starts with "§1>> ", not
        // only menus built here.
        if (e.getInventory().getName().startsWith("§1>> ")) {
            e.setCancelled(true);
            // Empty slots, clicks outside and items without a name select nothing
            if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
                return;
            }

            // Buttons are told apart by display name, so these strings must stay identical to the
            // ones set in openPlayerMenu. Neither name holds regex metacharacters, so matches acts
            // as an exact comparison here.
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§5Back to Online Players")) {
                e.getView().close();
                p.openInventory(guis.Onlineplayer);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§2Teleport to Player")) {
                e.getView().close();
                // Stripping "§1>> §3" from a title such as "§1>> §3Steve" leaves "Steve", which is
                // looked up as an online player. The target must still be online for a location to
                // be found.
                p.teleport(Bukkit.getPlayer(e.getInventory().getName().replace("§1>> §3", "")).getLocation());
            }
        }
    }
}
