package me.Fabian996.AdminInv2.Events;

import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Refuses commands the server does not know, and /pl, /plugins and /? for players without
 * admininv.bypass.
 */
public class Block implements Listener {
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		
		Player p = e.getPlayer();
		// The typed label with its slash, e.g. "/xyz"; the help map holds "/<name>" for every
		// command and alias the server knows.
		String label = e.getMessage().split(" ")[0].toLowerCase();
		
		// With no help topic the command is unknown to the server; cancelling stops the server's
		// own reply.
		if(Bukkit.getServer().getHelpMap().getHelpTopic(label) == null) {
			
			e.setCancelled(true);
			p.sendMessage("§8[§4AdminInv§8]§r " + message.onUnknow);
			return;
			
		}
		
		// Only the label is compared, so "/pl list" is refused as well.
		if((label.equals("/pl") || label.equals("/plugins") || label.equals("/?")) && !p.hasPermission("admininv.bypass")) {
			
			e.setCancelled(true);
			p.sendMessage("§8[§4AdminInv§8]§r " + message.onPlugin);
			
		}
		
	}

}
