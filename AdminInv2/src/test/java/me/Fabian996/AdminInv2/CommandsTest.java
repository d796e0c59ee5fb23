/*
 * Checks single commands on a fresh server per test, with Alice as operator and Bob as a plain
 * player. Most tests first call refused to prove Bob is turned away with the NoPermission text.
 * They then run the command as Alice and assert both the reply and the effect on health,
 * inventory, player time or stored settings. The last test checks the order of tab completion
 * lists.
 */
package me.Fabian996.AdminInv2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTestBase {
	Player alice, bob;

	/**
	 * Runs before each test, so every test starts with a new server and the same two players.
	 */
	@BeforeEach
	void players() throws Exception {
		start();
		alice = op("Alice");
		bob = server.join("Bob");
	}

	/** The player types the command and is refused with NoPerm. */
	void refused(String command) {
		// Clearing first means the NoPermission line found must be a reply to this very command.
		bob.getMessages().clear();
		bob.chat(command);
		assertSent(bob, text("Allgemein.NoPermission"));
	}

	@Test
	void ping() {
		bob.chat("/ping");
		// The test server reports a ping of 0 ms, and any argument makes the command answer with
		// its usage.
		assertSent(bob, "Your Ping: 0 ms");
		bob.chat("/ping x");
		assertSent(bob, "Use: /ping");
	}

	@Test
	void broadcastTranslatesColours() {
		refused("/br hi");
		assertFalse(sent(alice, "hi"));
		alice.chat("/br &ahello all");
		assertSent(bob, "§ahello all");
		assertSent(server.getConsoleSender(), "hello all");
	}

	@Test
	void clearChat() {
		refused("/cc");
		alice.chat("/cc");
		// Clear chat pushes at least 100 blank lines before naming who cleared it.
		assertTrue(bob.getMessages().stream().filter(" "::equals).count() >= 100);
		assertSent(bob, "The chat was cleared by Alice");
	}

	@Test
	void globalMuteCancelsChatOfNonExemptPlayers() {
		Player carl = server.join("Carl");
		refused("/glmute");
		alice.chat("/glmute");
		assertSent(bob, text("GlobalMute.Aktive"));
		bob.chat("muted line");
		assertFalse(sent(carl, "muted line"));
		Player dan = server.join("Dan");
		dan.grant("admininv.ignoremute");
		// Dan holds admininv.ignoremute, so his line passes while the mute is on. After the mute
		// is turned off, Carl's line passes too.
		dan.chat("exempt line");
		assertSent(bob, "<Dan> exempt line");
		alice.chat("/glmute");
		assertSent(bob, text("GlobalMute.NotAktive"));
		carl.chat("free line");
		assertSent(bob, "<Carl> free line");
	}

	@Test
	void healSelfAndOther() {
		refused("/heal");
		refused("/heal Alice");
		// Health goes from 20 minus 5 to 15, food is set to 3 and poison is active. /heal Bob must
		// reset health and food to 20 and remove every effect.
		bob.damage(5);
		bob.setFoodLevel(3);
		bob.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 1));
		alice.chat("/heal Bob");
		assertSent(alice, text("Heal.Message.PlayerOtherHeal").replace("%player%", "Bob"));
		assertEquals(20, bob.getHealth());
		assertEquals(20, bob.getFoodLevel());
		assertTrue(bob.getActivePotionEffects().isEmpty());
		alice.chat("/heal Zed");
		assertSent(alice, text("Heal.Message.PlayerOffline").replace("%player%", "Zed"));
		alice.damage(5);
		alice.chat("/heal");
		assertSent(alice, text("Heal.Message.YourSelf"));
		assertEquals(20, alice.getHealth());
	}

	@Test
	void setInfoIsShownBySinfoAtOnce() {
		refused("/setinfo forum x");
		alice.chat("/setinfo forum my forum");
		assertSent(alice, text("Server.Message"));
		bob.chat("/sinfo");
		assertSent(bob, "Forum: my forum");
		assertSent(bob, "Website: " + text("Server.Website.ID"));
		// The value also reads back through text() under Server.Forum.ID.
		assertEquals("my forum", text("Server.Forum.ID"));
	}

	@Test
	void godCancelsDamage() {
		refused("/god");
		alice.chat("/god");
		assertSent(alice, text("GodMode.Aktive"));
		// With god mode on, the 4 damage is cancelled and health stays 20. With it off, the same
		// hit leaves 20 - 4 = 16.
		alice.damage(4);
		assertEquals(20, alice.getHealth());
		alice.chat("/god");
		assertSent(alice, text("GodMode.NotAktive"));
		alice.damage(4);
		assertEquals(16, alice.getHealth());
	}

	@Test
	void invclearSelfAndOther() {
		refused("/invclear");
		for (Player p : new Player[] { alice, bob }) {
			p.setItemInHand(new ItemStack(Material.DIAMOND_SWORD));
			p.getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
		}
		alice.chat("/invclear Zed");
		assertSent(alice, text("Allgemein.NoPlayer"));
		alice.chat("/invclear Bob");
		alice.chat("/invclear");
		for (Player p : new Player[] { alice, bob }) {
			// Both inventories must end with only null slots and no chestplate, which covers
			// /invclear with and without a target.
			assertTrue(Arrays.stream(p.getInventory().getContents()).allMatch(i -> i == null), p.getName());
			assertNull(p.getInventory().getChestplate(), p.getName());
		}
	}

	@Test
	void replyGoesToTheLastPartnerBothWays() {
		bob.chat("/r hi");
		assertSent(bob, text("Private.SyntaxError.Message"));
		bob.chat("/r");
		assertSent(bob, "Use: /r [Message]");
		alice.chat("/msg Bob hey there");
		bob.chat("/r hi back");
		// After /msg, each side's /r goes to the other without naming them.
		assertSent(alice, "< Alice | hi back");
		alice.chat("/r and again");
		assertSent(bob, "< Bob | and again");
		server.quit(bob);
		alice.chat("/r anyone");
		// Once Bob has quit, Alice's /r has no partner left and gets the same error as before any
		// message.
		assertSent(alice, text("Private.SyntaxError.Message"));
	}

	@Test
	void enchantItemInHand() {
		refused("/enchant Sharpness 3");
		alice.setItemInHand(new ItemStack(Material.DIAMOND_SWORD));
		alice.chat("/enchant Sharpness 3");
		// The name Sharpness maps to Enchantment.DAMAGE_ALL, and the level comes from the second
		// argument.
		assertEquals(Integer.valueOf(3), alice.getItemInHand().getEnchantments().get(Enchantment.DAMAGE_ALL));
		assertSent(alice, text("Enchant.SuccessfulMessage").replace("%enchantname%", "Sharpness").replace("%enchantlevel%", "3"));
		alice.chat("/enchant Thorns 2");
		assertEquals(Integer.valueOf(2), alice.getItemInHand().getEnchantments().get(Enchantment.THORNS));
	}

	@Test
	void freezeTellsBothSides() {
		refused("/freeze Alice");
		alice.chat("/freeze Bob");
		assertSent(alice, text("Freeze.FreezeOn").replace("%target%", "Bob"));
		assertSent(bob, text("Freeze.FreezeOnTar"));
		alice.chat("/freeze Zed");
		assertSent(alice, text("Allgemein.NoPlayer"));
	}

	@Test
	void giveByIdAndUnknownId() {
		refused("/give Bob 260 3");
		// As asserted below, id 260 puts Material.APPLE into Bob's slot 0. The placeholders expect
		// apple in lower case.
		alice.chat("/give Bob 260 3");
		ItemStack apples = bob.getInventory().getItem(0);
		assertEquals(Material.APPLE, apples.getType());
		assertEquals(3, apples.getAmount());
		assertSent(alice, text("Give.PlayerMessage").replace("%target%", "Bob").replace("%Material%", "apple").replace("%amount%", "3"));
		assertSent(bob, text("Give.TargetMessage").replace("%player%", "Alice").replace("%Material%", "apple").replace("%amount%", "3"));
		alice.chat("/give Bob 99999 3");
		assertSent(alice, text("Give.IDnotExit").replace("%id%", "99999"));
		alice.getMessages().clear();
		alice.chat("/give Zed 260 3");
		// For an offline target exactly one message is sent: the NoPlayer text behind the System
		// prefix.
		assertEquals(Arrays.asList("§8[§6§lSystem§8]§r " + text("Allgemein.NoPlayer")), alice.getMessages());
	}

	@Test
	void playerTimeDayAndNightWhateverTheWorldsTime() {
		refused("/ptime day");
		// World time is set to 6000 first, so the test proves /ptime sets fixed values: 13000 for
		// night and 0 for day.
		alice.getWorld().setTime(6000);
		alice.chat("/ptime night");
		assertSent(alice, text("PlayerTime.Night"));
		assertEquals(13000, alice.getPlayerTime());
		alice.chat("/ptime day");
		assertSent(alice, text("PlayerTime.Day"));
		assertEquals(0, alice.getPlayerTime());
	}

	@Test
	void tabCompletion() {
		// Suggestions for censor and ptime are compared in order, while the enchant list only has
		// to include Sharpness.
		assertEquals(Arrays.asList("black", "antiads"), server.tabComplete(alice, "censor "));
		assertEquals(Arrays.asList("add", "remove", "check"), server.tabComplete(alice, "censor black "));
		assertTrue(server.tabComplete(alice, "enchant ").contains("Sharpness"));
		assertEquals(Arrays.asList("day", "night"), server.tabComplete(alice, "ptime "));
	}
}
