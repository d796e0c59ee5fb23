// Stand-in for the Bukkit API: a chat line; if not cancelled every recipient gets it in the format.
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends CancellablePlayerEvent {
	private String message;
	private String format = "<%1$s> %2$s";
	private final Set<Player> recipients;

	public AsyncPlayerChatEvent(Player who, String message, Set<Player> recipients) {
		super(who);
		this.message = message;
		this.recipients = recipients;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getFormat() {
		return format;
	}

	public Set<Player> getRecipients() {
		return recipients;
	}
}
