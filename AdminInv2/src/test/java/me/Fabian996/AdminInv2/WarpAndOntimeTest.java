/*
 * Runs the plugin on the test server: players and the console type commands, and the assertions
 * check each sender's replies, where a player ends up, the saved warps file and Alice's row in the
 * ontime table.
 */
package me.Fabian996.AdminInv2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class WarpAndOntimeTest extends ServerTestBase {

	@Test
	void warpsSetTeleportListAndDelete() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob");
		alice.chat("/warps");
		assertSent(alice, text("Warp.WarpNotExit"));
		bob.chat("/warps");
		assertSent(bob, "Please contact a team member for Warps");
		assertSent(console("warps"), text("Warp.WarpNotExit"));
		alice.chat("/warp nowhere");
		assertSent(alice, text("Warp.WorldNotExit"));
		Location home = new Location(alice.getWorld(), 100, 70, 100, 90, 10);
		alice.teleport(home);
		alice.chat("/setwarp Home");
		assertSent(alice, text("Warp.WarpSet").replace("%warp%", "Home"));
		alice.teleport(alice.getWorld().getSpawnLocation());
		alice.chat("/warp home");
		// Compared as strings because Location has no equals; the string covers world, x, y, z,
		// pitch and yaw.
		assertEquals(home.toString(), alice.getLocation().toString());
		assertSent(alice, text("Warp.WarpTeleport").replace("%warp%", "home"));
		alice.chat("/setwarp mine");
		alice.chat("/warps");
		// Names are listed in lower case: the warp was set as Home but shows as home.
		assertSent(alice, "Warps: home, mine");
		// A delete from the console must not throw, yet it leaves the warp in the file; only the
		// player's delete below removes it.
		console("delwarp home");
		assertTrue(thrown.isEmpty(), thrown.toString());
		assertTrue(read("Warps/warps.yml").contains("home"));
		alice.chat("/delwarp home");
		assertSent(alice, text("Warp.WarpDel").replace("%warp%", "home"));
		assertFalse(read("Warps/warps.yml").contains("home"));
		assertTrue(read("Warps/warps.yml").contains("mine"));
	}

	@Test
	void ontimeRowAtJoinMinuteEach1200TicksAndRollover() throws Exception {
		start();
		Player alice = server.join("Alice");
		assertEquals(0, minutes());
		// A minute is 1200 ticks, or 60 s at 20 ticks a second: after 1199 ticks the count is
		// still 0, and the 1200th tick makes it 1.
		server.tick(1199);
		assertEquals(0, minutes());
		server.tick(1);
		assertEquals(1, minutes());
		server.quit(alice);
		alice = server.join("Alice");
		// Rejoining must reuse Alice's row, not add a second one.
		assertEquals(1L, ((Number) query("SELECT COUNT(*) FROM ontime WHERE Spielername = ?", "Alice")).longValue());
		// One more minute carries over twice: 59 min becomes 00 with an hour added, and 23 h + 1
		// becomes 00 with a day added, giving 5 T.
		update("UPDATE ontime SET days = 4, hours = 23, minutes = 59 WHERE Spielername = ?", "Alice");
		server.tick(1200);
		alice.chat("/ontime");
		assertSent(alice, "Spielzeit: 05 T 00 h 00 min");
	}

	private static int minutes() throws Exception {
		return ((Number) query("SELECT minutes FROM ontime WHERE Spielername = ?", "Alice")).intValue();
	}
}
