/*
 * Suggests day and night for the first argument and returns null for later positions, so Bukkit
 * falls back to its default completions there; the list is never filtered by typed text.
 */
package me.Fabian996.AdminInv2.CMDCompleter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class completer_ptime implements TabCompleter
{
    @Override
    public List<String> onTabComplete(CommandSender cs, Command cmd, String l, String[] args) {
        List<String> cmdArgs = new ArrayList<>();

        cmdArgs.add("day");
        cmdArgs.add("night");

        if (args.length == 1) {
            return cmdArgs;
        }
        return null;
    }
}
