package me.Fabian996.AdminInv2.CMDCompleter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Offers the list names for the first argument of /censor and the actions for the second.
 */
public class completer_Censor implements TabCompleter
{
    @Override
    public List<String> onTabComplete(CommandSender cs, Command cmd, String l, String[] args) {
        List<String> arg1 = new ArrayList<>();
        arg1.add("black");
        arg1.add("antiads");

        List<String> arg2 = new ArrayList<>();
        arg2.add("add");
        arg2.add("remove");
        arg2.add("check");

        // The lists come back whole and are not filtered by the partial word being typed.
        if (args.length == 1) {
            return arg1;
        }
        if (args.length == 2) {
            return arg2;
        }
        // From the third argument on, null lets Bukkit use its default completion.
        return null;
    }
}
