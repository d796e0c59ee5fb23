// Stand-in for the Bukkit API: the server console; it holds every node, prints what it is sent and keeps it.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {
	private final Server server;
	private final List<String> messages = new ArrayList<>();

	public ConsoleCommandSender(Server server) {
		this.server = server;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[console] " + ChatColor.stripColor(message));
	}

	/** Everything the console was sent, oldest first. */
	public List<String> getMessages() {
		return messages;
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public boolean hasPermission(String name) {
		// Every node holds here; in Bukkit, nodes defaulting to false do not.
		return true;
	}

	@Override
	public boolean isOp() {
		return true;
	}

	@Override
	public Server getServer() {
		return server;
	}
}
