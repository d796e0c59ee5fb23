package me.Fabian996.AdminInv2.Events;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.Fabian996.AdminInv2.Main.AdminMain;
import me.Fabian996.AdminInv2.Utils.configs;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * While Einstellung.Chat_Log is true, appends each chat line to Logs/chat.log in the data folder.
 */
public class PlayerChatEvents implements Listener {
	
	private AdminMain plugin;
	
	public PlayerChatEvents(AdminMain plugin) {
		this.plugin = plugin;
	}
	
	// Cancelled lines are logged too: PlayerEvents cancels every admin line after re-sending it.
	@EventHandler(priority = EventPriority.MONITOR)
	public void onChatLog(AsyncPlayerChatEvent e) {
		
		if(configs.cfg.getBoolean("Einstellung.Chat_Log")) {
			
			// mkdirs runs for every line and returns false without error when Logs already exists.
			File folder = new File(plugin.getDataFolder(), "Logs");
			folder.mkdirs();
			
			// True opens chat.log for appending; try-with-resources closes it again after each
			// line.
			try (FileWriter writer = new FileWriter(new File(folder, "chat.log"), true)) {
				
				// Each line reads "[yyyy-MM-dd HH:mm:ss] Name: message" in server local time.
				writer.write("[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "] " + e.getPlayer().getName() + ": " + e.getMessage() + System.lineSeparator());
				
			} catch (IOException e1) {
				
				e1.printStackTrace();
				
			}
			
		}
		
	}

}
