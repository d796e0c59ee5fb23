/*
 * One listener handles clicks for all the plugin's admin inventories except the per-player menu.
 * It picks a branch by comparing the inventory title, ignoring case. Each branch cancels the
 * click, returns when there is no clicked item, and then acts on what was clicked. The Admin GUI
 * branch matches buttons by display name, while the other menus match by material. Menus lead to
 * one another through the static open methods, and every GOLD_NUGGET back button reopens the
 * shared cmd_HauptGUI.Admin inventory.
 */
package me.Fabian996.AdminInv2.GUI_Funktion;

import me.Fabian996.AdminInv2.GUI.GUI_Climate;
import me.Fabian996.AdminInv2.GUI.GUI_Difficulty;
import me.Fabian996.AdminInv2.GUI.GUI_Gamemode;
import me.Fabian996.AdminInv2.GUI.GUI_OnlinePlayers;
import me.Fabian996.AdminInv2.GUI.GUI_PlayerMenu;
import me.Fabian996.AdminInv2.GUI.GUI_Server;
import me.Fabian996.AdminInv2.GUI.cmd_HauptGUI;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;

public class HauptGUI_Funktion implements Listener {
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // The cast assumes every clicker is a Player.
        Player p = (Player) e.getWhoClicked();

        // The comparison includes the colour codes, so "§4Admin GUI" only matches a title with
        // that same code, with letters in any case.
        if (e.getInventory().getName().equalsIgnoreCase("§4Admin GUI")) {
            e.setCancelled(true);
            // Empty slots, clicks outside and items without a name select nothing
            if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
                return;
            }

            // matches treats the name as a regex. None of the names in this branch contain
            // metacharacters ('<', '>' and '/' are literal), so each test acts as an exact
            // comparison.
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§6Heal")) {
                // Heal sets health and food to 20 and removes every active potion effect, then
                // closes the view.
                p.setHealth(20);
                p.setFoodLevel(20);
                for (PotionEffect effect : p.getActivePotionEffects()) {
                    p.removePotionEffect(effect.getType());
                }
                p.sendMessage("§8[§6§lSystem§8]§r " + message.Heal_SelfHeal);
                e.getView().close();
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§7Fly §8<§aon§8/§4off§8>")) {
                // Fly toggles on getAllowFlight. When flight is allowed, it first stops the player
                // flying and then forbids it; otherwise it allows flight and resets the fly speed
                // to 0.1F. The else-if only repeats the negation, so exactly one side runs.
                if (p.getAllowFlight()) {
                    p.setFlying(false);
                    p.setAllowFlight(false);
                    p.sendMessage("§8[§6§lSystem§8]§r " + message.FlyDisable);
                } else if (!p.getAllowFlight()) {
                    p.setAllowFlight(true);
                    p.setFlySpeed(0.1F);
                    p.sendMessage("§8[§6§lSystem§8]§r " + message.FlyEnable);

                }
                e.getView().close();
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§2Weather/Time Inventory")) {
                e.getView().close();
                GUI_Climate.openWeather(p);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§6Gamemode Inventar")) {
                e.getView().close();
                GUI_Gamemode.openGamemode(p);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§3Difficulty Inventar")) {
                e.getView().close();
                GUI_Difficulty.openDifficulty(p);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§5Vanish")) {
                e.getView().close();
                p.performCommand("v");
            }
            // The reload runs first. Each online player is then sent 100 blank lines, which push
            // older chat out of view, followed by the configured message with '&' turned into '§'.
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§5Reload the Server")) {
                e.getView().close();
                Bukkit.getServer().reload();
                for (Player target : Bukkit.getOnlinePlayers()) {
                    for (int i = 0; i < 100; i++) {
                        target.sendMessage(" ");
                    }
                    target.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("GUI.Reload.Message").replaceAll("&", "§"));
                }
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§2Config reload")) {
                e.getView().close();
                p.performCommand("arl");
            }
            // This only opens the confirmation inventory; the actual shutdown happens in the
            // "§0Server Inventar" branch below.
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§4Stop the Server")) {
                e.getView().close();
                GUI_Server.openServer(p);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().matches("§5Online Player")) {
                e.getView().close();
                GUI_OnlinePlayers.openOnlinePlayers(p);
            }
        }
        // Moderator buttons are told apart by item type only, so any clicked item of a listed
        // material triggers its action, whatever its name.
        if (e.getInventory().getName().equalsIgnoreCase("§2Moderator GUI")) {
            e.setCancelled(true);
            // Clicks outside the inventory have no item
            if (e.getCurrentItem() == null) {
                return;
            }

            if (e.getCurrentItem().getType() == Material.POTION) {
                p.setHealth(20);
                p.setFoodLevel(20);
                for (PotionEffect effect : p.getActivePotionEffects()) {
                    p.removePotionEffect(effect.getType());
                }
                p.sendMessage("§8[§6§lSystem§8]§r " + message.Heal_SelfHeal);
                e.getView().close();
            }
            if (e.getCurrentItem().getType() == Material.FEATHER) {
                if (p.getAllowFlight()) {
                    p.setFlying(false);
                    p.setAllowFlight(false);
                    p.sendMessage("§8[§6§lSystem§8]§r " + message.FlyDisable);
                } else if (!p.getAllowFlight()) {
                    p.setAllowFlight(true);
                    p.setFlySpeed(0.1F);
                    p.sendMessage("§8[§6§lSystem§8]§r " + message.FlyEnable);

                }
                e.getView().close();
            }
            if (e.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
                e.getView().close();
                GUI_Gamemode.openGamemode(p);
            }
            if (e.getCurrentItem().getType() == Material.SLIME_BALL) {

                e.getView().close();
                p.performCommand("v");
            }
            // A skull click only closes the view; no other action is tied to it.
            if (e.getCurrentItem().getType() == Material.SKULL_ITEM) {

                e.getView().close();
            }
        }
        if (e.getInventory().getName().equalsIgnoreCase("§bWeather/Time Inventory")) {
            e.setCancelled(true);
            // Clicks outside the inventory have no item
            if (e.getCurrentItem() == null) {
                return;
            }
            // The world name fills %world% in the day and night messages. Every weather and time
            // change applies only to the clicking player's world.
            World w = p.getWorld();
            // Weather buttons: WATER_LILY gives rain without thunder, SAND clears both storm and
            // thunder, and BLAZE_ROD sets both.
            if (e.getCurrentItem().getType() == Material.WATER_LILY) {
                p.getWorld().setStorm(true);
                p.getWorld().setThundering(false);
                p.sendMessage("§8[§6§lSystem§8]§r " + message.Storm);
                e.getView().close();
            }
            if (e.getCurrentItem().getType() == Material.SAND) {
                p.getWorld().setStorm(false);
                p.getWorld().setThundering(false);
                p.sendMessage("§8[§6§lSystem§8]§r " + message.Clear);
                e.getView().close();
            }
            if (e.getCurrentItem().getType() == Material.BLAZE_ROD) {
                p.getWorld().setStorm(true);
                p.getWorld().setThundering(true);
                p.sendMessage("§8[§6§lSystem§8]§r " + message.Gewitter);
                e.getView().close();
            }
            if (e.getCurrentItem().getType() == Material.DAYLIGHT_DETECTOR) {
                // Time is in ticks of the world's day cycle: 0 is used with the Day message and
                // 13000 with the Night message.
                p.getWorld().setTime(0);
                p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("GUI.Weather.Day").replaceAll("&", "§").replaceAll("%world%", w.getName()));
                e.getView().close();
            }
            if (e.getCurrentItem().getType() == Material.SOUL_SAND) {
                p.getWorld().setTime(13000);
                p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("GUI.Weather.Night").replaceAll("&", "§").replaceAll("%world%", w.getName()));
                e.getView().close();
            }

            if (e.getCurrentItem().getType() == Material.GOLD_NUGGET) {
                e.getView().close();
                p.openInventory(cmd_HauptGUI.Admin);
            }
        }
        if (e.getInventory().getName().equalsIgnoreCase("§6Gamemode Inventory")) {
            e.setCancelled(true);
            // Clicks outside the inventory have no item
            if (e.getCurrentItem() == null) {
                return;
            }

            if (e.getCurrentItem().getType() == Material.BED) {
                p.setGameMode(GameMode.SURVIVAL);
                // Each game mode has its own config key, GMi0 to GMi3 for SURVIVAL, CREATIVE,
                // ADVENTURE and SPECTATOR, with %player% replaced by the clicker's name.
                p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("GUI.Gamemode.GMi0").replaceAll("&", "§").replaceAll("%player%", p.getName()));
                e.getView().close();
            }
            if (e.getCurrentItem().getType() == Material.BEDROCK) {
                p.setGameMode(GameMode.CREATIVE);
                p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("GUI.Gamemode.GMi1").replaceAll("&", "§").replaceAll("%player%", p.getName()));
                e.getView().close();
            }
            if (e.getCurrentItem().getType() == Material.STONE_SWORD) {
                p.setGameMode(GameMode.ADVENTURE);
                p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("GUI.Gamemode.GMi2").replaceAll("&", "§").replaceAll("%player%", p.getName()));
                e.getView().close();
            }
            if (e.getCurrentItem().getType() == Material.BONE) {
                p.setGameMode(GameMode.SPECTATOR);
                p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("GUI.Gamemode.GMi3").replaceAll("&", "§").replaceAll("%player%", p.getName()));
                e.getView().close();
            }
            if (e.getCurrentItem().getType() == Material.GOLD_NUGGET) {
                e.getView().close();
                p.openInventory(cmd_HauptGUI.Admin);
            }
        }

        if (e.getInventory().getName().equalsIgnoreCase("§3Difficulty Inventar")) {
            e.setCancelled(true);
            // Clicks outside the inventory have no item
            if (e.getCurrentItem() == null) {
                return;
            }

            // The view closes before the difficulty changes; from APPLE to TNT, the four materials
            // map in order to PEACEFUL, EASY, NORMAL and HARD.
            if (e.getCurrentItem().getType() == Material.APPLE) {
                e.getView().close();
                p.getWorld().setDifficulty(Difficulty.PEACEFUL);
                p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("GUI.Difficulty.Peaceful").replaceAll("&", "§"));
            }
            if (e.getCurrentItem().getType() == Material.ARROW) {
                e.getView().close();
                p.getWorld().setDifficulty(Difficulty.EASY);
                p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("GUI.Difficulty.Easy").replaceAll("&", "§"));
            }
            if (e.getCurrentItem().getType() == Material.ENCHANTMENT_TABLE) {
                e.getView().close();
                p.getWorld().setDifficulty(Difficulty.NORMAL);
                p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("GUI.Difficulty.Normal").replaceAll("&", "§"));
            }
            if (e.getCurrentItem().getType() == Material.TNT) {
                e.getView().close();
                p.getWorld().setDifficulty(Difficulty.HARD);
                p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("GUI.Difficulty.Hard").replaceAll("&", "§"));
            }
            if (e.getCurrentItem().getType() == Material.GOLD_NUGGET) {
                e.getView().close();
                p.openInventory(cmd_HauptGUI.Admin);
            }
        }

        if (e.getInventory().getName().equalsIgnoreCase("§7>> §0Online Players §7<<")) {
            e.setCancelled(true);
            // Clicks outside the inventory have no item
            if (e.getCurrentItem() == null) {
                return;
            }
            // Slot and raw slot are equal only for the top inventory, so this keeps player
            // selection to the list itself and ignores clicks in the clicker's own inventory.
            if (e.getSlot() == e.getRawSlot()) {
                if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()) {
                    // The name is the display name with colour codes stripped and is used to look
                    // up an online player.
                    String name = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
                    Player tar = Bukkit.getPlayer(name);
                    // The test passes only when stripping changed nothing. For example, "Steve"
                    // stripped is "Steve" and matches, but "§aSteve" stripped is "Steve", which
                    // does not match "§aSteve", so coloured entries open no menu.
                    if (e.getCurrentItem().getItemMeta().getDisplayName().matches(name)) {
                        e.getView().close();
                        GUI_PlayerMenu.openPlayerMenu(p, tar);
                    }
                }
            }
            // The back button is checked separately, after the player test, so it works wherever
            // the nugget sits.
            if (e.getCurrentItem().getType() == Material.GOLD_NUGGET) {
                e.getView().close();
                p.openInventory(cmd_HauptGUI.Admin);
            }
        }
        if (e.getInventory().getName().equalsIgnoreCase("§0Server Inventar")) {
            e.setCancelled(true);
            // Clicks outside the inventory have no item
            if (e.getCurrentItem() == null) {
                return;
            }
            // BARRIER is the "Ja" button from GUI_Server: everyone is told first, then the server
            // shuts down.
            if (e.getCurrentItem().getType() == Material.BARRIER) {
                e.getView().close();
                Bukkit.broadcastMessage("§8[§6§lSystem§8]§r The server stop");
                Bukkit.shutdown();
            }
            // STICK is "Nein": it closes the view and leaves the server running.
            if (e.getCurrentItem().getType() == Material.STICK) {
                e.getView().close();
            }
            if (e.getCurrentItem().getType() == Material.GOLD_NUGGET) {
                e.getView().close();
                p.openInventory(cmd_HauptGUI.Admin);
            }
        }
    }
}
