/*
 * Exercises the plugin's listeners through simulated chat, inventory clicks and moves: blocked
 * commands, chat and command logs, mutes, anti-spam, censoring, the invsee editor, the player info
 * view and freezing. Before each test, players() starts a fresh server with wiped data and tables,
 * then joins one op and two plain players, so no test sees another's state. Replies are checked
 * against the texts in the config.yml on disk.
 */
package me.Fabian996.AdminInv2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ListenersTest extends ServerTestBase {
	Player alice, bob, carl;

	@BeforeEach
	void players() throws Exception {
		start();
		alice = op("Alice");
		bob = server.join("Bob");
		carl = server.join("Carl");
	}

	@Test
	void unknownCommandAndPluginListRefused() {
		bob.chat("/xyz");
		assertSent(bob, text("Allgemein.onUnknow"));
		// The refusal must stand in place of any reply naming "/help", not be sent next to it.
		assertFalse(sent(bob, "\"/help\""));
		bob.chat("/plugins");
		assertSent(bob, text("Allgemein.onPlugin"));
		assertFalse(sent(bob, "Plugins ("));
		// The bypass node lets the plugin list through, and "Plugins (1)" holds because only this
		// plugin is loaded.
		carl.grant("admininv.bypass");
		carl.chat("/plugins");
		assertSent(carl, "Plugins (1)");
		assertFalse(sent(carl, text("Allgemein.onPlugin")));
	}

	@Test
	void chatAndCommandLogsFollowTheirSwitch() throws Exception {
		// An op flips each log switch around a single line, so only lines sent while the switch is
		// true may reach the file that is read back.
		alice.chat("/logs chat true");
		bob.chat("line one");
		alice.chat("/logs chat false");
		carl.chat("line two");
		String chat = read("Logs/chat.log");
		assertTrue(chat.contains("Bob: line one"), chat);
		assertFalse(chat.contains("line two"), chat);
		alice.chat("/logs cmd true");
		bob.chat("/ping");
		alice.chat("/logs cmd false");
		carl.chat("/sinfo");
		String commands = read("Logs/commands.log");
		assertTrue(commands.contains("Bob: /ping"), commands);
		assertFalse(commands.contains("/sinfo"), commands);
	}

	@Test
	void tempmuteUnmuteAndExpiredMute() throws Exception {
		alice.chat("/tempmute Bob 1 m");
		// Clearing the muted player's messages drops the notice sent by /tempmute, so the check
		// below sees only the reply to the muted line.
		bob.getMessages().clear();
		bob.chat("muted line");
		assertFalse(sent(carl, "muted line"));
		// The remaining-time notice for a 1 minute mute is rebuilt with 0 weeks, days, hours and
		// minutes and the singular unit words. It is cut before %sekunden% because the seconds
		// left depend on timing.
		String left = text("MuteSystem.Tempmute.MessagePlayer").replace("%wochen%", "0").replace("%w%", "Woche")
				.replace("%tage%", "0").replace("%d%", "Tag").replace("%stunden%", "0").replace("%h%", "Stunde")
				.replace("%minuten%", "0").replace("%min%", "Minute");
		assertSent(bob, left.substring(0, left.indexOf("%sekunden%")));
		alice.chat("/unmute Bob");
		bob.chat("free line");
		assertSent(carl, "<Bob> free line");

		alice.chat("/tempmute Carl 1 m");
		// Setting End one second into the past makes the stored mute expired, so the next line
		// must pass and the row must be gone.
		update("UPDATE mutedplayers SET End = ?", System.currentTimeMillis() - 1000);
		carl.chat("late line");
		assertSent(bob, "<Carl> late line");
		assertEquals(0L, ((Number) query("SELECT COUNT(*) FROM mutedplayers")).longValue());
	}

	@Test
	void antiSpamRefusesASecondQuickLine() {
		// Two lines in a row from one player trip the filter. The bypass node exempts a player
		// from it.
		bob.chat("one");
		bob.chat("two");
		assertSent(bob, text("Filter.AntiSpam"));
		assertFalse(sent(carl, "<Bob> two"));
		carl.grant("admininv.bypass");
		carl.chat("three");
		carl.chat("four");
		assertSent(bob, "<Carl> four");
	}

	@Test
	void censoredWordsBecomeStars() {
		// Matching ignores case, since the listed 'foo' stars "Foo". Each censored word becomes
		// one star per character: 3 stars for foo and 8 for shop.net.
		alice.chat("/censor black add foo");
		alice.chat("/censor antiads add shop.net");
		bob.chat("Foo bar shop.net");
		assertSent(carl, "<Bob> *** bar ********");
	}

	@Test
	void invseeInvsEditsTheTargetsInventoryAndArmour() {
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD), chest = new ItemStack(Material.DIAMOND_CHESTPLATE);
		bob.setItemInHand(sword);
		bob.getInventory().setChestplate(chest);
		alice.chat("/invsee Bob invs");
		Inventory view = alice.getOpenInventory().getTopInventory();
		assertSent(alice, text("Invsee.Opend.Inventory").replace("%target%", "Bob"));
		// View slot 0 mirrors the target's held-item slot and view slot 37 the chestplate. The
		// clicks then move them to view slots 5 and 9.
		assertEquals(sword, view.getItem(0));
		assertEquals(chest, view.getItem(37));
		alice.click(0);
		alice.click(5);
		alice.click(37);
		alice.click(9);
		// Three bones are picked up from raw slot 72 and put on slot 42, which must refuse them,
		// so the viewer still holds all 3 after closing.
		alice.setItemInHand(new ItemStack(Material.BONE, 3));
		alice.click(72);
		alice.click(42);
		assertNull(view.getItem(42));
		// The target is checked only after the view closes. The sword is in slot 5, the chestplate
		// is in slot 9 and the armour slot is empty.
		alice.closeInventory();
		assertEquals(3, alice.getItemInHand().getAmount());
		assertNull(bob.getInventory().getItem(0));
		assertEquals(sword, bob.getInventory().getItem(5));
		assertEquals(chest, bob.getInventory().getItem(9));
		assertNull(bob.getInventory().getChestplate());
	}

	@Test
	void playerInfoClickCancelled() {
		alice.chat("/pinfo Bob");
		Inventory view = alice.getOpenInventory().getTopInventory();
		assertEquals("Player Info", view.getName());
		// Clicking the name tag leaves the cursor empty and the item in place, so the view cannot
		// be edited.
		alice.click(10);
		assertNull(alice.getItemOnCursor());
		assertEquals(Material.NAME_TAG, view.getItem(10).getType());
	}

	@Test
	void frozenPlayerCannotMoveButTurn() {
		Location start = bob.getLocation();
		alice.chat("/freeze Bob");
		// move returns false when a move is refused. A pure turn, with the same x, y and z but yaw
		// 90 and pitch 10, is still allowed, and a second /freeze lifts the freeze.
		assertFalse(bob.move(new Location(start.getWorld(), 10, 64, 0)));
		assertEquals(start.getX(), bob.getLocation().getX());
		assertTrue(bob.move(new Location(start.getWorld(), start.getX(), start.getY(), start.getZ(), 90, 10)));
		alice.chat("/freeze Bob");
		assertSent(alice, text("Freeze.FreezeOff").replace("%target%", "Bob"));
		assertSent(bob, text("Freeze.FreezeOffTar"));
		assertTrue(bob.move(new Location(start.getWorld(), 10, 64, 0)));
		assertEquals(10, bob.getLocation().getX());
	}
}
