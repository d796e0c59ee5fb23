// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

public interface Plugin {
	String getName();

	Server getServer();

	File getDataFolder();

	boolean isEnabled();
}
