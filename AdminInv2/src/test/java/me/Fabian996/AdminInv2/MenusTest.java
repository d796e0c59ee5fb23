/*
 * Drives the admin, moderator and help menus by opening them with commands and clicking items
 * found by material or plain display name, then checks the effect on the player, the world or the
 * server and the prefixed reply. title, click and clickNothing work on the open top inventory,
 * while admin and mod open their menu, assert its title and click. Each test calls start() itself,
 * so every one gets a fresh data folder and empty tables. Expected replies keep their § prefixes,
 * so colours must match exactly.
 */
package me.Fabian996.AdminInv2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MenusTest extends ServerTestBase {
	/**
	 * These are the chat prefixes the menus put before their replies. They contain §, so
	 * assertSent compares them with their colours kept.
	 */
	static final String SYS = "§8[§6§lSystem§8]§r ", AI = "§8[§4AdminInv§8]§r ";

	static String title(Player p) {
		// Returns null when nothing is open, which the tests read as "menu closed".
		return p.getOpenInventory() == null ? null : p.getOpenInventory().getTopInventory().getName();
	}

	/** Clicks the first item of the open menu whose material or plain display name is the given one. */
	static void click(Player p, String item) {
		Inventory top = p.getOpenInventory().getTopInventory();
		for (int i = 0; i < top.getSize(); i++) {
			ItemStack it = top.getItem(i);
			// A material name must match exactly, while a display name is compared after its
			// colour codes are stripped. The lowest matching slot wins, and a miss fails the test,
			// naming the menu.
			if (it != null && (it.getType().name().equals(item)
					|| it.hasItemMeta() && item.equals(ChatColor.stripColor(it.getItemMeta().getDisplayName())))) {
				p.click(i);
				return;
			}
		}
		throw new AssertionError(item + " not in " + top.getName());
	}

	/** Clicks an unnamed item of the player's own, an empty slot and outside: the menu stays, nothing is thrown. */
	void clickNothing(Player p) {
		String menu = title(p);
		int size = p.getOpenInventory().getTopInventory().getSize();
		// The coal gives the hotbar an unnamed item. Raw slot size+27 is that first hotbar slot
		// below the menu, size is the first, empty, main-inventory slot and -999 is Bukkit's
		// click-outside value.
		p.setItemInHand(new ItemStack(Material.COAL));
		for (int raw : new int[] { size + 27, size, -999 }) {
			p.click(raw);
		}
		assertEquals(menu, title(p));
		// Any exception a command or listener logged while handling these clicks is caught in
		// thrown and fails the test here.
		assertTrue(thrown.isEmpty(), thrown.toString());
	}

	static void admin(Player p, String item) {
		p.chat("/admin");
		assertEquals("§4Admin GUI", title(p));
		click(p, item);
	}

	static void mod(Player p, String item) {
		p.chat("/mod");
		assertEquals("§2Moderator GUI", title(p));
		click(p, item);
	}

	@Test
	void menusRefuseWithoutTheirNode() throws Exception {
		start();
		Player bob = server.join("Bob"), carl = server.join("Carl");
		bob.grant("admininv.mod");
		bob.chat("/admin");
		carl.chat("/mod");
		for (Player p : new Player[] { bob, carl }) {
			assertNull(p.getOpenInventory());
			assertSent(p, AI + text("Allgemein.NoPermission"));
		}
		assertSent(console("admin"), AI + text("Allgemein.YouPlayer"));
	}

	@Test
	void adminHealFlyAndVanish() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob");
		// Damage of 6 and food level 3 give the Heal item something to restore. Both must return
		// to 20, and the menu must close.
		alice.damage(6);
		alice.setFoodLevel(3);
		admin(alice, "Heal");
		assertEquals(20, alice.getHealth());
		assertEquals(20, alice.getFoodLevel());
		assertSent(alice, SYS + text("Heal.Message.YourSelf"));
		assertNull(alice.getOpenInventory());
		// The same Fly item toggles: the first click allows flight and the second takes it away.
		admin(alice, "Fly <on/off>");
		assertTrue(alice.getAllowFlight());
		assertSent(alice, SYS + text("Fly.Enabled"));
		admin(alice, "Fly <on/off>");
		assertFalse(alice.getAllowFlight());
		assertSent(alice, SYS + text("Fly.Disabled"));
		admin(alice, "Vanish");
		assertFalse(bob.canSee(alice));
		assertSent(alice, AI + text("Vanish.Message.Aktive"));
	}

	@Test
	void weatherAndTimeItems() throws Exception {
		start();
		Player alice = op("Alice");
		World w = alice.getWorld();
		admin(alice, "Weather/Time Inventory");
		assertEquals("§bWeather/Time Inventory", title(alice));
		// The menu is reopened before each item. Water lily gives a storm without thunder, blaze
		// rod gives thunder, sand clears both, soul sand sets time 13000 and the daylight detector
		// sets time 0.
		click(alice, "WATER_LILY");
		assertTrue(w.hasStorm() && !w.isThundering());
		assertSent(alice, SYS + text("GUI.Weather.Storm"));
		admin(alice, "Weather/Time Inventory");
		click(alice, "BLAZE_ROD");
		assertTrue(w.hasStorm() && w.isThundering());
		assertSent(alice, SYS + text("GUI.Weather.Thunder"));
		admin(alice, "Weather/Time Inventory");
		click(alice, "SAND");
		assertFalse(w.hasStorm() || w.isThundering());
		assertSent(alice, SYS + text("GUI.Weather.Clear"));
		admin(alice, "Weather/Time Inventory");
		click(alice, "SOUL_SAND");
		assertEquals(13000, w.getTime());
		assertSent(alice, SYS + text("GUI.Weather.Night").replace("%world%", w.getName()));
		admin(alice, "Weather/Time Inventory");
		click(alice, "DAYLIGHT_DETECTOR");
		assertEquals(0, w.getTime());
		assertSent(alice, SYS + text("GUI.Weather.Day").replace("%world%", w.getName()));
	}

	@Test
	void gamemodeAndDifficultyMenus() throws Exception {
		start();
		Player alice = op("Alice");
		// Each row is the item material, the expected mode and the digit of its GMi message key.
		// Survival comes last, so the player ends in the default mode.
		for (String[] m : new String[][] { { "BEDROCK", "CREATIVE", "1" }, { "STONE_SWORD", "ADVENTURE", "2" },
				{ "BONE", "SPECTATOR", "3" }, { "BED", "SURVIVAL", "0" } }) {
			admin(alice, "Gamemode Inventar");
			assertEquals("§6Gamemode Inventory", title(alice));
			click(alice, m[0]);
			assertEquals(m[1], alice.getGameMode().name());
			assertSent(alice, SYS + text("GUI.Gamemode.GMi" + m[2]).replace("%player%", "Alice"));
		}
		// The key suffix upper-cased is the enum name, for example Peaceful gives PEACEFUL.
		for (String[] d : new String[][] { { "TNT", "Hard" }, { "APPLE", "Peaceful" },
				{ "ENCHANTMENT_TABLE", "Normal" }, { "ARROW", "Easy" } }) {
			admin(alice, "Difficulty Inventar");
			assertEquals("§3Difficulty Inventar", title(alice));
			click(alice, d[0]);
			assertEquals(d[1].toUpperCase(), alice.getWorld().getDifficulty().name());
			assertSent(alice, SYS + text("GUI.Difficulty." + d[1]));
		}
	}

	@Test
	void configReloadReadsChangedConfig() throws Exception {
		start();
		Player alice = op("Alice");
		File cfg = new File(DATA, "config.yml");
		// The file is changed on disk only. The Heal reply shows the new text only if the reload
		// item re-read config.yml, and the expected line assumes the default text carries &a.
		Files.write(cfg.toPath(), read("config.yml").replace("You were healed.", "Healed anew.")
				.getBytes(StandardCharsets.UTF_8));
		admin(alice, "Config reload");
		assertSent(alice, AI + text("Allgemein.Reload"));
		admin(alice, "Heal");
		assertSent(alice, SYS + "§aHealed anew.");
	}

	@Test
	void stopMenuAndBackButtons() throws Exception {
		start();
		Player alice = op("Alice");
		// Every submenu must survive stray clicks and lead back to the admin menu through its gold
		// nugget.
		for (String menu : new String[] { "Weather/Time Inventory", "Gamemode Inventar", "Difficulty Inventar",
				"Stop the Server" }) {
			admin(alice, menu);
			clickNothing(alice);
			click(alice, "GOLD_NUGGET");
			assertEquals("§4Admin GUI", title(alice), menu);
			clickNothing(alice);
		}
		admin(alice, "Stop the Server");
		assertEquals("§0Server Inventar", title(alice));
		// STICK closes the stop menu without stopping the server. Only BARRIER stops it, after
		// announcing the stop.
		click(alice, "STICK");
		assertNull(alice.getOpenInventory());
		assertFalse(server.isStopped());
		admin(alice, "Stop the Server");
		click(alice, "BARRIER");
		assertSent(alice, SYS + "The server stop");
		assertTrue(server.isStopped());
	}

	@Test
	void onlinePlayersHeadMenuTeleportAndBack() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob");
		// The second player is moved away so that the teleport item makes a visible change to the
		// op's location.
		bob.move(new Location(bob.getWorld(), 100, 70, -20));
		admin(alice, "Online Player");
		assertEquals("§7>> §0Online Players §7<<", title(alice));
		clickNothing(alice);
		// Clicking a head opens that player's page, and its back item returns to the list of
		// heads.
		click(alice, "Alice");
		assertEquals("§1>> §3Alice", title(alice));
		click(alice, "Back to Online Players");
		click(alice, "Bob");
		assertEquals("§1>> §3Bob", title(alice));
		clickNothing(alice);
		click(alice, "Teleport to Player");
		assertEquals(bob.getLocation().toString(), alice.getLocation().toString());
		admin(alice, "Online Player");
		click(alice, "GOLD_NUGGET");
		assertEquals("§4Admin GUI", title(alice));
	}

	@Test
	void moderatorMenuItems() throws Exception {
		start();
		// The menu needs admininv.mod, and the vanish node lets the slime ball hide the player.
		// The skull closes the menu. Only after becoming op does /moderator give a diamond sword
		// that leads into the gamemode menu.
		Player alice = server.join("Alice"), bob = server.join("Bob");
		bob.grant("admininv.mod");
		bob.grant("admininv.vanish");
		bob.damage(5);
		mod(bob, "POTION");
		assertEquals(20, bob.getHealth());
		assertSent(bob, SYS + text("Heal.Message.YourSelf"));
		mod(bob, "FEATHER");
		assertTrue(bob.getAllowFlight());
		mod(bob, "SLIME_BALL");
		assertFalse(alice.canSee(bob));
		mod(bob, "SKULL_ITEM");
		assertNull(bob.getOpenInventory());
		bob.chat("/mod");
		clickNothing(bob);
		bob.setOp(true);
		bob.chat("/moderator");
		click(bob, "DIAMOND_SWORD");
		assertEquals("§6Gamemode Inventory", title(bob));
		click(bob, "GOLD_NUGGET");
		assertEquals("§4Admin GUI", title(bob));
	}

	@Test
	void adminHelpPages() throws Exception {
		start();
		Player alice = op("Alice");
		alice.chat("/ahelp");
		assertEquals("§cAdmin Help", title(alice));
		clickNothing(alice);
		click(alice, "Next to Page 2");
		assertEquals("§cAdmin Helppage 2", title(alice));
		clickNothing(alice);
		click(alice, "Back to Page 1");
		assertEquals("§cAdmin Help", title(alice));
		click(alice, "BARRIER");
		assertEquals("§4Admin GUI", title(alice));
	}

	@Test
	void playerHelpRunsPingAndServerInfo() throws Exception {
		start();
		Player carl = server.join("Carl");
		carl.chat("/ahelp");
		assertEquals("§9Player Help", title(carl));
		// The ender portal frame runs the ping reply, which is 0 ms for these simulated players.
		// The beacon prints the forum line from the config and closes the menu.
		click(carl, "ENDER_PORTAL_FRAME");
		assertSent(carl, "Your Ping: 0 ms");
		carl.chat("/ahelp");
		click(carl, "BEACON");
		assertSent(carl, "Forum: " + text("Server.Forum.ID"));
		assertNull(carl.getOpenInventory());
	}

	@Test
	void moderatorHelp() throws Exception {
		start();
		Player bob = server.join("Bob"), carl = server.join("Carl");
		// Without admininv.mod no menu opens. With it and admininv.globalmute, the magma cream
		// turns on a global mute, which the other player is told about.
		carl.chat("/mhelp");
		assertNull(carl.getOpenInventory());
		assertSent(carl, SYS + text("Allgemein.NoPermission"));
		bob.grant("admininv.mod");
		bob.grant("admininv.globalmute");
		bob.chat("/mhelp");
		assertEquals("§aModerator Help", title(bob));
		click(bob, "MAGMA_CREAM");
		assertSent(carl, SYS + text("GlobalMute.Aktive"));
	}
}
