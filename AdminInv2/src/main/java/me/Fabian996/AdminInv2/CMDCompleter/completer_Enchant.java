/*
 * Offers a fixed list of enchantment names as completions for the first argument and returns null
 * for any later position. Each name in the list is one that cmd_Enchant accepts, spelled with
 * underscores in place of spaces.
 */
package me.Fabian996.AdminInv2.CMDCompleter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class completer_Enchant implements TabCompleter
{

    @Override
    public List<String> onTabComplete(CommandSender cs, Command cmd, String l, String[] args) {
        // The list is rebuilt on every call and returned whole, without filtering by what has
        // already been typed in args[0].
        List<String> arg1 = new ArrayList<>();

        arg1.add("Sharpness");
        arg1.add("Knockback");
        arg1.add("Efficiency");
        arg1.add("Looting");
        arg1.add("Silk_Touch");
        arg1.add("Fortune");
        arg1.add("Flame");
        arg1.add("Aqua_Affinity");
        arg1.add("Punch");
        arg1.add("Projectile_Protection");
        arg1.add("Power");
        arg1.add("Fire_Protection");
        arg1.add("Luck_of_the_Sea");
        arg1.add("Protection");
        arg1.add("Flame");
        arg1.add("Feather_Falling");
        arg1.add("Unbreaking");
        arg1.add("Smite");
        arg1.add("Fire_Aspect");
        arg1.add("Lure");
        arg1.add("Depth_Strider");
        arg1.add("Infinity");
        arg1.add("Protection");
        arg1.add("Bane_of_Arthropods");
        arg1.add("Thorns");

        // args.length is 1 while the first argument is being typed; returning null from a
        // TabCompleter lets Bukkit fall back to its default completion of online player names.
        if (args.length == 1) {
            return arg1;
        }
        return null;
    }
}
