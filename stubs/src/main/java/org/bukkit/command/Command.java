// Stand-in for the Bukkit API: a command with its name, aliases and usage line.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class Command {
	private final String name;
	private final List<String> aliases;
	private final String usage;

	protected Command(String name, String usage, List<String> aliases) {
		this.name = name;
		this.usage = usage == null ? "/" + name : usage;
		this.aliases = new ArrayList<>(aliases);
	}

	public String getName() {
		return name;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public String getUsage() {
		return usage;
	}

	public abstract boolean execute(CommandSender sender, String label, String[] args);

	/** Without a completer Bukkit offers the names of the online players that start with the last word. */
	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		// Bukkit also sorts these names and skips players the sender cannot see.
		List<String> names = new ArrayList<>();
		String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase();
		for (org.bukkit.entity.Player p : sender.getServer().getOnlinePlayers()) {
			if (p.getName().toLowerCase().startsWith(last)) {
				names.add(p.getName());
			}
		}
		return names;
	}
}
