/*
 * Runs the plugin's player commands as an op, as a plain player and from the console, and checks
 * each effect along with the config message sent. It covers game modes, inventory viewing, vanish,
 * teleport, kick, player info, rename, server info, fix and ender chest levels. Names of players
 * who are not online get the matching "not online" text, plain players get NoPermission and the
 * console gets YouPlayer where a player is required.
 */
package me.Fabian996.AdminInv2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends ServerTestBase {

	@Test
	void egmSetsOwnAndOthersModeAndNamesOfflinePlayer() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob");
		// The index matches the /egm argument: 0 is survival and 3 is spectator. Counting down
		// from 3 makes every step a real change and leaves both players in survival.
		GameMode[] modes = { GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR };
		for (int i = 3; i >= 0; i--) {
			alice.chat("/egm " + i);
			assertEquals(modes[i], alice.getGameMode());
			assertSent(alice, text("Gamemode.GM" + i));
			alice.chat("/egm " + i + " Bob");
			assertEquals(modes[i], bob.getGameMode());
			assertSent(alice, text("Gamemode.Other.GM" + i).replace("%player%", "Bob"));
		}
		alice.chat("/egm 1 Zed");
		assertSent(alice, text("Gamemode.Other.PlayerOff").replace("%player%", "Zed"));
		// Without permission, /egm 1 leaves the plain player in survival. The console may set
		// another player's mode but not one of its own.
		bob.chat("/egm 1");
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
		assertSent(bob, text("Allgemein.NoPermission"));
		assertSent(console("egm 1 Bob"), text("Gamemode.Other.GM1").replace("%player%", "Bob"));
		assertEquals(GameMode.CREATIVE, bob.getGameMode());
		assertSent(console("egm 0"), text("Allgemein.YouPlayer"));
	}

	@Test
	void invseeOpensEnderChestAndInventory() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob");
		alice.chat("/invsee Bob ender");
		// assertSame shows that the view is the target's own ender chest or inventory object, so
		// edits in it act on the target directly.
		assertSame(bob.getEnderChest(), alice.getOpenInventory().getTopInventory());
		assertSent(alice, text("Invsee.Opend.Ender").replace("%target%", "Bob"));
		alice.chat("/invsee Bob inv");
		assertSame(bob.getInventory(), alice.getOpenInventory().getTopInventory());
		assertSent(alice, text("Invsee.Opend.Inventory").replace("%target%", "Bob"));
		alice.chat("/invsee Zed inv");
		assertSent(alice, text("Invsee.Message").replace("%player%", "Zed"));
	}

	@Test
	void vanishHidesFromOnlineAndLaterPlayersUntilToggledBack() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob");
		alice.chat("/v");
		assertSent(alice, text("Vanish.Message.Aktive"));
		// This player joins after the vanish, so the plugin must hide the vanished op from later
		// joiners as well as from those already online.
		Player carl = server.join("Carl");
		assertFalse(bob.canSee(alice));
		assertFalse(carl.canSee(alice));
		alice.chat("/v");
		assertSent(alice, text("Vanish.Message.NotAktive"));
		assertTrue(bob.canSee(alice) && carl.canSee(alice));
	}

	@Test
	void teleportToPlayerAndPlayerToPlayerNamesOfflineOne() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob"), carl = server.join("Carl");
		bob.teleport(new Location(bob.getWorld(), 10, 70, 10));
		alice.chat("/atp Bob");
		// Location.toString covers the world, the coordinates, yaw and pitch, so the whole
		// position must match.
		assertEquals(bob.getLocation().toString(), alice.getLocation().toString());
		assertSent(alice, text("Teleport.Message.ToPlayer").replace("%player%", "Bob"));
		alice.chat("/tp Carl Bob");
		assertEquals(bob.getLocation().toString(), carl.getLocation().toString());
		assertSent(alice, text("Teleport.Message.PlayertoPlayer").replace("%player%", "Carl").replace("%player2%", "Bob"));
		alice.chat("/atp Zed");
		assertSent(alice, text("Teleport.Message.NotOnline").replace("%player%", "Zed"));
		alice.chat("/tp Bob Yan");
		assertSent(alice, text("Teleport.Message.NotOnline").replace("%player%", "Yan"));
		// The player is moved back first so that the console's two-name /atp makes a real move.
		// The console's one-name form is refused because it has no location of its own.
		carl.teleport(carl.getWorld().getSpawnLocation());
		assertSent(console("atp Carl Bob"), text("Teleport.Message.PlayertoPlayer").replace("%player%", "Carl").replace("%player2%", "Bob"));
		assertEquals(bob.getLocation().toString(), carl.getLocation().toString());
		assertSent(console("atp Bob"), text("Allgemein.YouPlayer"));
	}

	@Test
	void kickDropsPlayerAndTellsServerWithOrWithoutReason() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob"), carl = server.join("Carl");
		alice.chat("/kick Zed");
		alice.chat("/kick Zed being rude");
		// Both the bare kick and the kick with a reason must send NoPlayer for a name that is not
		// online, giving two matching lines.
		assertEquals(2, alice.getMessages().stream().filter(m -> m.contains(text("Allgemein.NoPlayer"))).count());
		// Without a reason, the kick text is broadcast to the remaining players and the console.
		// With a reason, the target sees Kick.Message.Kick and the kicker gets KickformServer with
		// the reason.
		console("kick Bob");
		String kicked = text("Kick.Message.KickMessage").replace("%target%", "Bob");
		assertFalse(bob.isOnline());
		assertEquals(kicked, bob.getDisconnectMessage());
		assertSent(carl, kicked);
		assertSent(server.getConsoleSender(), kicked);
		alice.chat("/kick Carl being rude");
		assertFalse(carl.isOnline());
		assertEquals(text("Kick.Message.Kick"), carl.getDisconnectMessage());
		assertSent(alice, text("Kick.Message.KickformServer").replace("%target%", "Carl").replace("%reason%", "being rude"));
	}

	@Test
	void pinfoOpensPlayerInfoOrSummarisesOfflineName() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob");
		bob.teleport(new Location(bob.getWorld(), 12.5, 70, -3.2));
		bob.setGameMode(GameMode.CREATIVE);
		alice.chat("/pinfo Bob");
		Inventory inv = alice.getOpenInventory().getTopInventory();
		assertEquals("Player Info", inv.getName());
		// Each entry is a slot number, a space and the expected display name. The §c prefix that
		// every name carries is added in the loop.
		String[] slots = { "10 Nick: §2Bob", "16 Online: §2true", "38 Coordis: ", "28 World: §2world", "12 Banned: §2false",
				"14 OP: §2false", "31 Gamemode: §2CREATIVE", "20 Fly: §2false", "24 IP: §2" + bob.getAddress(),
				"34 UUID: §2" + bob.getUniqueId(), "42 Effect: §2[]" };
		for (String s : slots) {
			int at = s.indexOf(' ');
			assertEquals("§c" + s.substring(at + 1), inv.getItem(Integer.parseInt(s.substring(0, at))).getItemMeta().getDisplayName());
		}
		// The lore shows block coordinates rounded down: 12.5 gives 12 and -3.2 gives -4.
		assertEquals(Arrays.asList("§bX: 12", "§bY: 70", "§bZ: -4"), inv.getItem(38).getItemMeta().getLore());
		alice.chat("/pinfo Zed");
		// For a name that is not online, a summary is sent in chat instead of a menu.
		assertSent(alice, "Nick: Zed");
		assertSent(alice, "Online: false");
		assertSent(console("pinfo Bob"), text("Allgemein.YouPlayer"));
	}

	@Test
	void renameNamesHeldItemOrAsksForOne() throws Exception {
		start();
		Player alice = op("Alice");
		// With nothing in hand, the player is asked to hold an item. With an item, underscores
		// become spaces and &6 becomes §6.
		alice.chat("/rename &6Big_Sword");
		assertSent(alice, text("Rename.ItemHand"));
		alice.setItemInHand(new ItemStack(Material.DIAMOND_SWORD));
		alice.chat("/rename &6Big_Sword");
		assertEquals("§6Big Sword", alice.getItemInHand().getItemMeta().getDisplayName());
	}

	@Test
	void infosServerPrintsSummary() throws Exception {
		start();
		Player alice = op("Alice");
		server.join("Bob");
		alice.chat("/infos server");
		// The expected values follow this server's setup: an empty IP, port 25565, one plugin
		// loaded and 2 of 20 players online.
		for (String line : new String[] { "ServerIp:   Port: 25565", "Plugin Anzahl: 1", "Onlinespieler: 2/20", "Onlinemode: false",
				"Servername: Unknown Server", "Sichtweite: 10  Spawnradius: 16", "Default Gamemode: SURVIVAL" }) {
			assertSent(alice, line);
		}
	}

	@Test
	void fixsLiftsSelfWithPlayerFixAndOthersWithAdminFix() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob");
		// player.fix lets a player lift themselves by 1.5 blocks. The op's /fixs on that player
		// adds 1.5 more, for y + 3 in all.
		bob.grant("player.fix");
		double y = bob.getLocation().getY();
		bob.chat("/fixs");
		assertEquals(y + 1.5, bob.getLocation().getY());
		assertSent(bob, text("Fix.SelfFix"));
		alice.chat("/fixs Bob");
		assertEquals(y + 3, bob.getLocation().getY());
		assertSent(alice, text("Fix.PlayerFix").replace("%player%", "Bob"));
		assertSent(bob, text("Fix.PlayerFix_Message"));
	}

	@Test
	void enderChestLevelsOpenNineToFortyFiveSlots() throws Exception {
		start();
		Player alice = server.join("Alice");
		// a public call no command makes: reached as another plugin would
		Class<?> items = server.getPluginManager().getPlugin("AdminInv2").getClass().getClassLoader()
				.loadClass("me.Fabian996.AdminInv2.Utils.Items");
		// Level n opens 9·n slots, from 9 at level 1 to 45 at level 5, titled with its level.
		for (int level = 1; level <= 5; level++) {
			items.getMethod("open_EnderChest_Level" + level, Player.class).invoke(null, alice);
			Inventory inv = alice.getOpenInventory().getTopInventory();
			assertEquals(9 * level, inv.getSize());
			assertEquals("§4Enderchest Level " + level, inv.getName());
		}
	}
}
