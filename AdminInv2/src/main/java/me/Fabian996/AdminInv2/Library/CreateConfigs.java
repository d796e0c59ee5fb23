/*
 * Prepares the plugin's four YAML files and loads them into the shared FileConfiguration objects
 * held in configs. CreateConfig must run before any of those objects is read. It merges the
 * bundled config.yml defaults into the user's config and writes it back, copies the other three
 * bundled files only when they are absent, then calls loadConfig. loadConfig can also be called
 * alone to reread all four files from disk.
 */
package me.Fabian996.AdminInv2.Library;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import me.Fabian996.AdminInv2.Main.AdminMain;
import me.Fabian996.AdminInv2.Utils.configs;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Writes the bundled default files into plugins/AdminInv2 and (re)loads them into the configs fields.
 */
public class CreateConfigs {

	public static void CreateConfig() {
		AdminMain plugin = AdminMain.getPlugin();
		// Keys missing from config.yml are copied in from the bundled one; the user's own values stay.
		configs.cfg.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(plugin.getResource("config.yml"), StandardCharsets.UTF_8)));
		// Without copyDefaults the save would write only the user's own keys, because defaults are
		// kept apart from set values.
		configs.cfg.options().copyDefaults(true);
		saveConfig(configs.cfg, configs.file);
		if (!configs.messageFile.exists()) {
			plugin.saveResource("Messages/Message.yml", false);
		}
		if (!configs.mysqlfile.exists()) {
			plugin.saveResource("Einstellung/MySQL.yml", false);
		}
		if (!configs.warpfile.exists()) {
			plugin.saveResource("Warps/warps.yml", false);
		}
		try {
			// A parse error in one file stops loadConfig there, so the files after it in
			// loadConfig's order are not loaded.
			loadConfig();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}

	public static void loadConfig() throws InvalidConfigurationException {
		load(configs.cfg, configs.file);
		load(configs.msgCfg, configs.messageFile);
		load(configs.mysqlcfg, configs.mysqlfile);
		load(configs.warpcfg, configs.warpfile);
	}

	/**
	 * Read failures are only reported to the console by file name, while invalid YAML is thrown on
	 * to the caller.
	 */
	private static void load(FileConfiguration cfg, File file) throws InvalidConfigurationException {
		try {
			cfg.load(file);
		} catch (IOException e) {
			Bukkit.getConsoleSender().sendMessage("§8[§4AdminInv§8]§r " + file.getName() + " was not loaded successfully");
		}
	}

	public static void saveConfig(FileConfiguration cfg, File file) {
		try {
			cfg.save(file);
		} catch (IOException e) {
			Bukkit.getConsoleSender().sendMessage("§8[§4AdminInv§8]§r " + file.getName() + " was not saved successfully");
		}
	}
}
