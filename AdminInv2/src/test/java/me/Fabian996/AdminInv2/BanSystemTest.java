/*
 * Drives the ban commands end to end on the ServerTestBase server. The commands ban, tempban,
 * uban/unban and check are typed as chat by a player holding only admininv.ban. Each expected
 * reply is built from text(key) with its placeholders replaced, so the tests follow the message
 * file rather than fixed wording. Bans are checked from both sides: by the sender's reply, and by
 * the target being kicked or refused on a later join. The BannedPlayers table is read or changed
 * directly through query and update.
 */
package me.Fabian996.AdminInv2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class BanSystemTest extends ServerTestBase {

	/**
	 * Starts the server before joining Alice, so a test calls admin() first and only then joins
	 * other players.
	 */
	Player admin() throws Exception {
		start();
		Player p = server.join("Alice");
		p.grant("admininv.ban");
		return p;
	}

	@Test
	void banRemovesAnOnlinePlayerAndRefusesLoginWithBanScreen() throws Exception {
		Player alice = admin(), bob = server.join("Bob");
		alice.chat("/ban Bob griefing hard");
		assertSent(alice, text("BanSystem.Ban.PermaBanned").replace("%player%", "Bob"));
		// The reason is rebuilt with a space after every word, so the words griefing and hard give
		// "griefing hard " with a trailing space. The four screen lines are joined with newlines.
		String screen = String.join("\n", text("BanSystem.BanMessage"),
				text("BanSystem.BanMessage2").replace("%reason%", "griefing hard "),
				text("BanSystem.BanMessage3").replace("%time%", "§4permanent"), text("BanSystem.BanMessage4"));
		assertFalse(bob.isOnline());
		assertEquals(screen, bob.getDisconnectMessage());
		alice.chat("/ban Bob again");
		assertSent(alice, text("BanSystem.Ban.IsBanned"));
		// A later join of a banned name is refused with the same screen, showing that the ban is
		// stored and is more than the first kick.
		assertFalse(server.join("Bob").isOnline());
		assertEquals(screen, bob.getDisconnectMessage());
	}

	@Test
	void tempbanShowsTimeLeftAndEndsWhenPassed() throws Exception {
		Player alice = admin(), carl = server.join("Carl");
		alice.chat("/tempban Carl 2 h spam");
		assertSent(alice, text("BanSystem.TempBan.Finish").replace("%player%", "Carl").replace("%duration%", "2")
				.replace("%einheit%", "Stunde(n)"));
		alice.chat("/tempban Carl 2 h spam");
		assertSent(alice, text("BanSystem.TempBan.AlreadyBanned"));
		assertFalse(carl.isOnline());
		// Some time has passed since the ban, so two hours show as 1 Stunde 59 Minuten. Colours
		// are stripped before the comparison.
		assertTrue(ChatColor.stripColor(carl.getDisconnectMessage()).contains("1 Stunde 59 Minuten"), carl.getDisconnectMessage());
		assertFalse(server.join("Carl").isOnline());
		// Moving ENDE one second into the past expires the ban. The next join succeeds and the row
		// is deleted, leaving a count of zero.
		update("UPDATE BannedPlayers SET ENDE = ? WHERE Spielername = 'Carl'", System.currentTimeMillis() - 1000);
		assertTrue(server.join("Carl").isOnline());
		assertEquals(0L, ((Number) query("SELECT COUNT(*) FROM BannedPlayers")).longValue());
	}

	@Test
	void tempbanErrorReplies() throws Exception {
		Player alice = admin();
		// 600 hours is over the limit, abc is not a number and y is no known unit. Each is refused
		// before any row is written.
		alice.chat("/tempban x 600 h r");
		assertSent(alice, text("BanSystem.TempBan.NumbertoHigh"));
		alice.chat("/tempban x abc h r");
		assertSent(alice, text("BanSystem.TempBan.Number"));
		alice.chat("/tempban x 2 y r");
		assertSent(alice, text("BanSystem.TempBan.ErrorUnit").replace("%unit%", "y"));
		assertEquals(0L, ((Number) query("SELECT COUNT(*) FROM BannedPlayers")).longValue());
	}

	@Test
	void ubanAndUnbanLiftBans() throws Exception {
		Player alice = admin();
		alice.chat("/ban Bob r");
		alice.chat("/ban Dan r");
		alice.chat("/uban Bob");
		assertSent(alice, text("BanSystem.Unban.UnBanned").replace("%player%", "Bob"));
		alice.chat("/unban Dan");
		assertSent(alice, text("BanSystem.Unban.UnBanned").replace("%player%", "Dan"));
		// Both command names lift a ban, and a second uban on the same name then reports the
		// player as not banned.
		alice.chat("/uban Bob");
		assertSent(alice, text("BanSystem.Unban.IsNotBanned"));
		assertTrue(server.join("Bob").isOnline());
		assertTrue(server.join("Dan").isOnline());
	}

	@Test
	void checkListsAndShowsBanInfo() throws Exception {
		Player alice = admin();
		alice.chat("/check list");
		assertSent(alice, text("BanSystem.Check.NoinList"));
		alice.chat("/ban Bob griefing");
		alice.chat("/check list");
		assertSent(alice, text("BanSystem.Check.BannedPlayers").replace("%name%", "Bob").replace("%grund%", "griefing "));
		alice.chat("/check Bob");
		// For a banned name, /check sends the banned flag, the reason with its trailing space and
		// permanent as the remaining time. An unknown name gets the IsBannedNo flag.
		assertSent(alice, text("BanSystem.Check.PlayerInfo.IsBanned").replace("%banned%", text("BanSystem.Check.PlayerInfo.IsBannedYes")));
		assertSent(alice, text("BanSystem.Check.PlayerInfo.Reason").replace("%reason%", "griefing "));
		assertSent(alice, text("BanSystem.Check.PlayerInfo.RemainTime").replace("%remain%", "§4permanent"));
		alice.chat("/check Eve");
		assertSent(alice, text("BanSystem.Check.PlayerInfo.IsBanned").replace("%banned%", text("BanSystem.Check.PlayerInfo.IsBannedNo")));
	}
}
