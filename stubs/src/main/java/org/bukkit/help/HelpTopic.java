// Stand-in for the Bukkit API: the help entry of one command name or alias.
package org.bukkit.help;

public class HelpTopic {
	private final String name;

	public HelpTopic(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
