// Stand-in for the Bukkit API: a command from plugin.yml, run by its executor (the plugin by default).
package org.bukkit.command;

import java.util.List;
import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;

/**
 * Unlike Bukkit's, execute checks neither that the plugin is enabled nor the command's permission,
 * and tab completion never falls back to an executor that is also a TabCompleter.
 */
public class PluginCommand extends Command {
	private final Plugin owner;
	private CommandExecutor executor;
	private TabCompleter completer;

	public PluginCommand(String name, String usage, List<String> aliases, Plugin owner) {
		super(name, usage, aliases);
		this.owner = owner;
		this.executor = (CommandExecutor) owner;
	}

	public Plugin getPlugin() {
		return owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor == null ? (CommandExecutor) owner : executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setTabCompleter(TabCompleter completer) {
		this.completer = completer;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success;
		try {
			success = executor.onCommand(sender, this, label, args);
		} catch (Throwable ex) {
			owner.getServer().getLogger().log(Level.SEVERE, "Unhandled exception executing command '" + label
					+ "' in plugin " + owner.getName(), ex);
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
					"&cAn internal error occurred while attempting to perform this command"));
			return false;
		}
		if (!success && getUsage().length() > 0) {
			for (String line : getUsage().replace("<command>", label).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return success;
	}

	@Override
	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		List<String> result = completer == null ? null : completer.onTabComplete(sender, this, alias, args);
		return result == null ? super.tabComplete(sender, alias, args) : result;
	}
}
