/*
 * Checks start-up behaviour: which files a first start writes and how many scheduled tasks the
 * plugin has with and without a working database. It also checks that /logs and /arl reach the
 * files on disk. restart shuts the server down and boots again over the same DATA folder, so files
 * written in one run are what the next run reads.
 */
package me.Fabian996.AdminInv2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class ConfigAndMySQLTest extends ServerTestBase {

	/** A next start in the same server folder. */
	void restart() throws Exception {
		server.shutdown();
		boot();
	}

	/**
	 * Counts the plugin's pending scheduler tasks. One is the broadcast timer, and a second, the
	 * ontime timer, appears once MySQL is in use.
	 */
	int tasks() {
		return server.getScheduler().getPendingTasks(server.getPluginManager().getPlugin("AdminInv2"));
	}

	boolean chatLog() {
		return YamlConfiguration.loadConfiguration(new File(DATA, "config.yml")).getBoolean("Einstellung.Chat_Log");
	}

	@Test
	void freshStartWritesDefaultsAndLogsIsSaved() throws Exception {
		start(false);
		for (String file : new String[] { "config.yml", "Messages/Message.yml", "Einstellung/MySQL.yml", "Warps/warps.yml" }) {
			assertTrue(new File(DATA, file).isFile(), file);
		}
		assertEquals(1, tasks());
		Player alice = op("Alice");
		assertFalse(chatLog());
		alice.chat("/logs chat true");
		assertSent(alice, text("Einstellung.Message.True"));
		assertTrue(chatLog());
		// MySQL is used from the next start: the ontime timer joins the broadcasts
		restart();
		assertEquals(2, tasks());
	}

	@Test
	void enablesWhenDatabaseIsDown() throws Exception {
		start();
		File mysql = new File(DATA, "Einstellung/MySQL.yml");
		// Replacing port 3306 with 1 makes the connection fail. The plugin still enables, logs the
		// failure and keeps only one task.
		Files.write(mysql.toPath(), read("Einstellung/MySQL.yml").replace("3306", "1").getBytes("UTF-8"));
		restart();
		assertTrue(server.getPluginManager().getPlugin("AdminInv2").isEnabled());
		assertSent(server.getConsoleSender(), "Failed to started MySQl service");
		assertEquals(1, tasks());
	}

	@Test
	void arlReloadsWarpsFromDisk() throws Exception {
		start(false);
		Player alice = op("Alice");
		// The warp is written straight to the file, so /warps does not show it until /arl reloads
		// the file.
		Files.write(new File(DATA, "Warps/warps.yml").toPath(),
				"warps:\n  spot:\n    world: world\n    x: 1.0\n    y: 64.0\n    z: 1.0\n    yaw: 0.0\n    pitch: 0.0\n".getBytes("UTF-8"));
		alice.chat("/warps");
		assertFalse(sent(alice, "spot"));
		alice.chat("/arl");
		assertSent(alice, text("Allgemein.Reload"));
		alice.chat("/warps");
		assertSent(alice, "Warps: spot");
	}
}
