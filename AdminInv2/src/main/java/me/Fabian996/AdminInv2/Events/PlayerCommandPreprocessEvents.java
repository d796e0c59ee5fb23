/*
 * Writes each command a player types to a log file while the Einstellung.Command_Log setting is
 * true; the plugin passed to the constructor supplies the data folder.
 */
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
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * While Einstellung.Command_Log is true, appends each typed command to Logs/commands.log in the
 * data folder.
 */
public class PlayerCommandPreprocessEvents implements Listener {
	
	private AdminMain plugin;
	
	public PlayerCommandPreprocessEvents(AdminMain plugin) {
		this.plugin = plugin;
	}
	
	// Refused commands (unknown, /plugins) are logged too, as typed.
	@EventHandler(priority = EventPriority.MONITOR)
	public void onCommandLog(PlayerCommandPreprocessEvent e) {
		
		// The setting is read on every event, so changing it in configs.cfg starts or stops
		// logging without re-registering the listener.
		if(configs.cfg.getBoolean("Einstellung.Command_Log")) {
			
			File folder = new File(plugin.getDataFolder(), "Logs");
			// mkdirs leaves an existing Logs folder as it is, so calling it each time costs only a
			// check.
			folder.mkdirs();
			
			// The true flag appends rather than overwrites, and the writer is closed after each
			// line.
			try (FileWriter writer = new FileWriter(new File(folder, "commands.log"), true)) {
				
				writer.write("[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "] " + e.getPlayer().getName() + ": " + e.getMessage() + System.lineSeparator());
				
			} catch (IOException e1) {
				
				e1.printStackTrace();
				
			}
			
		}
		
	}

}
