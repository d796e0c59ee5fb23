/*
 * Boots the server with the plugin and checks, in one test, that it is enabled, that its commands
 * are registered with executors, that it wrote its default files and created its database tables,
 * that it reported success to the console and that a join listener answers.
 */
package me.Fabian996.AdminInv2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;

class EnableTest extends ServerTestBase {

	@Test
	void enablesWithCommandsListenersConfigAndTables() throws Exception {
		start();
		Plugin plugin = server.getPluginManager().getPlugin("AdminInv2");
		assertTrue(plugin.isEnabled());
		for (String label : new String[] { "egm", "ahelp", "tp", "warps", "aban", "unban", "mod", "enchant", "ptime" }) {
			PluginCommand command = server.getPluginCommand(label);
			assertNotNull(command, label);
			// The executor must be an object other than the plugin itself, so each label is
			// handled by its own executor.
			assertTrue(command.getExecutor() != plugin, label + " has no executor");
		}
		for (String file : new String[] { "config.yml", "Messages/Message.yml", "Einstellung/MySQL.yml", "Warps/warps.yml" }) {
			assertTrue(new java.io.File(DATA, file).isFile(), file);
		}
		for (String table : new String[] { "BannedPlayers", "mutedplayers", "badwords", "antiadlist", "ontime" }) {
			// information_schema holds one row per table of the admininv schema, and start()
			// dropped these tables beforehand, so a count of 1 shows that enabling created each
			// one.
			assertEquals(1L, ((Number) query("SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = 'admininv' AND table_name = ?", table)).longValue(), table);
		}
		assertSent(server.getConsoleSender(), "Successful");
		// a listener answers: the join message comes from config.yml
		assertSent(server.join("Alice"), text("Join.JoinMessage").replace("%player%", "Alice"));
	}
}
