// Stand-in for the Bukkit API: a kick; its leave message becomes the quit message.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerKickEvent extends CancellablePlayerEvent {
	private String reason;
	private String leaveMessage;

	public PlayerKickEvent(Player player, String reason, String leaveMessage) {
		super(player);
		this.reason = reason;
		this.leaveMessage = leaveMessage;
	}

	public String getReason() {
		return reason;
	}

	public String getLeaveMessage() {
		return leaveMessage;
	}

	public void setLeaveMessage(String leaveMessage) {
		this.leaveMessage = leaveMessage;
	}
}
