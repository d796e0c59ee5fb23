/*
 * Checks moderation commands against the database and the config texts: both censor lists, timed
 * mutes, maintenance mode, command spying and the plugin reload. Each test starts a fresh server
 * with empty tables, and commands come from an op player or from the console. Table contents are
 * read back with query() on a separate connection.
 */
package me.Fabian996.AdminInv2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;

class ModerationTest extends ServerTestBase {

	@Test
	void censorAddsChecksAndRemovesOnBothLists() throws Exception {
		start();
		Player alice = op("Alice");
		// Each row gives the command word, the config section, the key suffix, the placeholder and
		// the table, so the loop runs one script on the blacklist and then on the anti-ads list.
		String[][] lists = { { "black", "Blacklist", "Word", "%word%", "badwords" }, { "antiads", "Antiads", "Ads", "%ads%", "antiadlist" } };
		for (String[] l : lists) {
			String key = "Censor." + l[1] + ".";
			alice.getMessages().clear();
			alice.chat("/censor " + l[0] + " check");
			assertSent(alice, text(key + "isEmpty"));
			// The console adds the word first. The op's repeat must be refused as already listed
			// and leave exactly one row.
			assertSent(console("censor " + l[0] + " add spam"), text(key + "add" + l[2]).replace(l[3], "spam"));
			alice.chat("/censor " + l[0] + " add spam");
			assertSent(alice, text(key + "isinList").replace(l[3], "spam"));
			assertEquals(1L, ((Number) query("SELECT COUNT(*) FROM " + l[4])).longValue());
			alice.chat("/censor " + l[0] + " check");
			assertSent(alice, "[1] : spam");
			// Removal uses the number that check prints, here 1. A second removal, or a non-number
			// such as "one", is named as not in the list, and the table ends empty.
			alice.chat("/censor " + l[0] + " remove 1");
			assertSent(alice, text(key + "remove" + l[2]).replace(l[3], "spam"));
			alice.chat("/censor " + l[0] + " remove 1");
			assertSent(alice, text(key + "notinList").replace("%id%", "1"));
			alice.chat("/censor " + l[0] + " remove one");
			assertSent(alice, text(key + "notinList").replace("%id%", "one"));
			assertNull(query("SELECT Wort FROM " + l[4]));
		}
	}

	@Test
	void tempmuteStoresMuteTellsBothSidesAndUnmuteLiftsIt() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob");
		long before = System.currentTimeMillis();
		// 2 h is 7,200,000 ms, so End must lie between the time taken before the command plus that
		// amount and the current time plus that amount.
		alice.chat("/tempmute Bob 2 h");
		long end = ((Number) query("SELECT End FROM mutedplayers WHERE UUID = ?", bob.getUniqueId().toString())).longValue();
		assertTrue(end >= before + 7200000 && end <= System.currentTimeMillis() + 7200000, "End " + end);
		assertSent(alice, text("MuteSystem.Tempmute.Finish").replace("%time%", "2").replace("%einheit%", "h"));
		// The muted player's notice uses the plural Stunden for 2 hours and the singular words for
		// the units that are 0.
		assertSent(bob, text("MuteSystem.Tempmute.MessagePlayer").replace("%wochen%", "0").replace("%w%", "Woche")
				.replace("%tage%", "0").replace("%d%", "Tag").replace("%stunden%", "2").replace("%h%", "Stunden")
				.replace("%minuten%", "0").replace("%min%", "Minute").replace("%sekunden%", "0").replace("%sek%", "Sekunde"));
		bob.chat("hello");
		assertFalse(sent(alice, "hello"));
		alice.chat("/unmute Bob");
		assertNull(query("SELECT End FROM mutedplayers"));
		// The unknown unit x stores no mute and prints the usage line instead.
		alice.chat("/tempmute Bob 2 x");
		assertNull(query("SELECT End FROM mutedplayers"));
		assertSent(alice, "Use: /tempmute <Player> <time> <s/m/h/d/w>");
		// These replies came from the earlier /unmute. Message lists are not cleared, so they are
		// still found.
		assertSent(alice, text("MuteSystem.Unmute.Message").replace("%target%", "Bob"));
		assertSent(bob, text("MuteSystem.Unmute.MessageTar"));
		bob.chat("hello");
		assertSent(alice, "<Bob> hello");
	}

	@Test
	void wartungKicksNonStaffShowsMaintenanceInListUntilOff() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob"), carl = server.join("Carl");
		carl.grant("admininv.wartung");
		// Turning maintenance on kicks players without admininv.wartung, using Wartung.Message,
		// while node holders stay online and are told it is active.
		console("wartung on");
		assertFalse(bob.isOnline());
		assertEquals(text("Wartung.Message"), bob.getDisconnectMessage());
		assertTrue(carl.isOnline());
		assertSent(carl, text("Wartung.Active"));
		// While maintenance is on, the server list shows the maintenance MOTD and 0 max players,
		// and new joins fail. After it is turned off, 20 max players return and joins succeed.
		ServerListPingEvent ping = server.ping();
		assertEquals(text("Wartung.Modt"), ping.getMotd());
		assertEquals(0, ping.getMaxPlayers());
		assertFalse(server.join("Bob").isOnline());
		console("wartung off");
		assertSent(carl, text("Wartung.NotActive"));
		assertEquals(20, server.ping().getMaxPlayers());
		assertTrue(server.join("Bob").isOnline());
	}

	@Test
	void aspyShowsOthersCommandsUntilToggledOff() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob");
		// /aspy toggles. While it is on, other players' commands are echoed to the spy with the
		// [AdminSpy] prefix, and they stop once it is off.
		alice.chat("/aspy");
		assertSent(alice, text("Spy.Active"));
		bob.chat("/help");
		assertSent(alice, "[AdminSpy] >> Bob: /help");
		alice.chat("/aspy");
		assertSent(alice, text("Spy.NotActive"));
		bob.chat("/plugins");
		assertFalse(sent(alice, "Bob: /plugins"));
	}

	@Test
	void arlReloadsPluginAndConfigAndReplies() throws Exception {
		start();
		Plugin before = server.getPluginManager().getPlugin("AdminInv2");
		Player alice = op("Alice");
		File file = new File(DATA, "config.yml");
		// The join message is changed on disk before /arl, so the new line reaches players only if
		// the reload re-read config.yml. assertNotSame shows that a new plugin instance replaced
		// the old one.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("Join.JoinMessage", "&7hi %player%");
		cfg.save(file);
		assertSent(console("arl"), text("Allgemein.Reload"));
		assertNotSame(before, server.getPluginManager().getPlugin("AdminInv2"));
		assertTrue(server.getPluginManager().getPlugin("AdminInv2").isEnabled());
		server.join("Bob");
		assertSent(alice, "§7hi Bob");
	}
}
