/*
 * Applies one enchantment at a chosen level to the item a player holds, for players with
 * admininv.enchant. The first argument is matched case-insensitively against a fixed table of
 * names, each tied to one Bukkit Enchantment constant, and the second must parse as an int. The
 * level goes through addUnsafeEnchantment, so Bukkit's usual level caps and item-type checks do
 * not apply. The result is reported with the Enchant.SuccessfulMessage template from the shared
 * config.
 */
package me.Fabian996.AdminInv2.Commands;

import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class cmd_Enchant implements CommandExecutor
{

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
        // Non-player senders skip straight to the Your_Player message, since they hold no item to
        // change.
        if (cs instanceof Player) {
            Player p = (Player) cs;
            if(p.hasPermission("admininv.enchant")) {
                // With no arguments the usage is sent and execution continues into the checks
                // below, none of which match zero arguments.
                if (args.length < 1) {
                    p.sendMessage("§8[§4AdminInv§8]§r Use: §b/enchant <Enchantname> <Enchantlevel>");
                }
                // Only exactly two arguments are handled; one, or three and more, end with no
                // reply, so a name like Silk Touch typed with a space becomes three arguments and
                // does nothing.
                if (args.length == 2) {
                    // Every branch below adds its enchantment to this one ItemStack reference.
                    ItemStack is = p.getItemInHand();
                    // A level that is not an integer gets the usage line before any enchantment
                    // is tried.
                    int Enchant_Level;
                    try {
                        // For example "5" gives 5 and "-2" gives -2, which is passed on unchanged,
                        // while "V" or "5.0" throws and gets the usage line.
                        Enchant_Level = Integer.parseInt(args[1]);
                    } catch (NumberFormatException e) {
                        p.sendMessage("§8[§4AdminInv§8]§r Use: §b/enchant <Enchantname> <Enchantlevel>");
                        return true;
                    }
                    // The name is kept as typed and is also what the message shows, so "sharpness"
                    // matches the Sharpness branch and is reported in lower case.
                    String Enchant_Name = args[0];

                    // Each test is a full equalsIgnoreCase match and the first hit wins; a name
                    // outside this table, such as Mending, falls past every branch and gets no
                    // reply.
                    if (Enchant_Name.equalsIgnoreCase("Sharpness")) {
                        // addUnsafeEnchantment skips Bukkit's level and item checks, so /enchant
                        // Sharpness 10 puts level 10 on the held item whatever it is.
                        is.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, Enchant_Level);
                        // With a template "&aAdded %enchantname% %enchantlevel%" and input
                        // sharpness 10, the text becomes "§aAdded sharpness 10"; replace is
                        // literal, so & needs no regex escaping. The key must exist in the config,
                        // and the item is already enchanted before the text is read.
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Knockback")) {
                        // This and every branch below repeat the same message code, so a change to
                        // the message format has to be made in each branch.
                        is.addUnsafeEnchantment(Enchantment.KNOCKBACK, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Efficiency")) {
                        // Only the typed name listed here is accepted; the Bukkit constant name,
                        // such as DIG_SPEED, matches no branch.
                        is.addUnsafeEnchantment(Enchantment.DIG_SPEED, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Looting")) {
                        is.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Silk_Touch")) {
                        // Silk_Touch matches only with the underscore, the same spelling the tab
                        // completer offers.
                        is.addUnsafeEnchantment(Enchantment.SILK_TOUCH, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Fortune")) {
                        is.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Flame")) {
                        is.addUnsafeEnchantment(Enchantment.ARROW_FIRE, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Aqua_Affinity")) {
                        is.addUnsafeEnchantment(Enchantment.OXYGEN, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Punch")) {
                        // Punch and Power further down act on separate constants; their order in
                        // the chain does not matter because each match is exact.
                        is.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Projectile_Protection")) {
                        // Projectile_Protection, Fire_Protection and Protection are tested in this
                        // order, but since matching is exact, Protection never catches
                        // Fire_Protection and the branches can be reordered freely.
                        is.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Fire_Protection")) {
                        is.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Protection")) {
                        is.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Feather_Falling")) {
                        // As with every branch, a level of 0 or below is passed straight to
                        // Bukkit; this code checks only that it parses as an int.
                        is.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Power")) {
                        is.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Luck_of_the_Sea")) {
                        // Luck_of_the_sea also matches because case is ignored, while Luck of the
                        // Sea splits into four arguments and does nothing.
                        is.addUnsafeEnchantment(Enchantment.LUCK, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Unbreaking")) {
                        // The code applies no ceiling of its own, so a level such as 1000 is
                        // passed on as typed.
                        is.addUnsafeEnchantment(Enchantment.DURABILITY, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Smite")) {
                        // The unsafe method skips conflict checks, so Smite, Bane_of_Arthropods
                        // and Sharpness can all be stacked on one item.
                        is.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Fire_Aspect")) {
                        is.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Depth_Strider")) {
                        is.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Infinity")) {
                        // Running the command again with the same name replaces the level rather
                        // than adding to it, e.g. Infinity 1 then Infinity 3 leaves level 3.
                        is.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Bane_of_Arthropods")) {
                        is.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Lure")) {
                        is.addUnsafeEnchantment(Enchantment.LURE, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    } else if (Enchant_Name.equalsIgnoreCase("Thorns")) {
                        // Thorns is the last entry; a new enchantment needs a branch here and, to
                        // be suggested, an entry in completer_Enchant.
                        is.addUnsafeEnchantment(Enchantment.THORNS, Enchant_Level);
                        p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Enchant.SuccessfulMessage").replace("&", "§").replace("" +
                                "%enchantname%", Enchant_Name).replace("%enchantlevel%", String.valueOf(Enchant_Level)));
                    }
                }
            } else{
                // Without admininv.enchant the player gets the NoPerm text and the arguments are
                // never read.
                p.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
            }
        } else {
            cs.sendMessage("§8[§6§lSystem§8]§r " + message.Your_Player);
        }
        // Every path returns true, so Bukkit never prints the command's own usage text.
        return true;
    }

}
