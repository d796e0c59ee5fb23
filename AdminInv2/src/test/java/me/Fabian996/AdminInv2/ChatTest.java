/*
 * Covers chat features through real chat input on the test server: team chat, private messages,
 * the same-world chat format, timed broadcasts and join/leave messages. Expected lines are either
 * literal, with & already turned into §, or read from the files in DATA. The last test also checks
 * that /chat settings read back changed and take effect at once.
 */
package me.Fabian996.AdminInv2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class ChatTest extends ServerTestBase {

	@Test
	void teamChatReachesOnlyTcHolders() throws Exception {
		start();
		// Alice is an operator without an explicit admininv.tc grant, yet she receives team chat.
		// Carl has neither and must not receive it.
		Player alice = op("Alice"), bob = server.join("Bob"), carl = server.join("Carl");
		bob.grant("admininv.tc");
		bob.chat("/tc hello &cteam");
		// The &c in the message becomes §c, and the format leaves two spaces after the arrows.
		assertSent(alice, "§8[§9TeamChat§8]§r Bob §6>>§f  hello §cteam");
		assertSent(bob, "[TeamChat] Bob >>  hello team");
		assertFalse(sent(carl, "TeamChat"));
		carl.chat("/tc hi");
		assertSent(carl, text("Allgemein.NoPermission"));
		assertSent(console("tc hi"), text("Allgemein.YouPlayer"));
	}

	@Test
	void msgReachesBothSidesButNotSelfOrOfflineName() throws Exception {
		start();
		Player alice = server.join("Alice"), bob = server.join("Bob");
		alice.chat("/msg Bob hi there");
		assertSent(alice, "Bob | hi there");
		assertSent(bob, "Private ⋙ Alice");
		assertSent(bob, "Bob | hi there");
		alice.chat("/msg Alice hi");
		assertSent(alice, text("Private.NotWriteSelf"));
		alice.chat("/msg Zed hi");
		// The expected line is read straight from Message.yml, with & turned into § and the player
		// placeholder filled, rather than taken through text().
		assertSent(alice, YamlConfiguration.loadConfiguration(new File(DATA, "Messages/Message.yml"))
				.getString("Private.PlayerNotOnline").replace("&", "§").replace("%player%", "Zed"));
	}

	@Test
	void adminChatIsResentToPlayersOfTheSameWorldOnly() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob"), carl = server.join("Carl");
		World nether = new World("nether");
		server.getWorlds().add(nether);
		// Only Carl is in the nether, so the resent line must reach Bob in the same world and not
		// Carl.
		carl.teleport(new Location(nether, 0, 64, 0));
		alice.chat("hi &cthere");
		assertSent(alice, "Alice §f>> hi §cthere");
		assertSent(bob, "Alice §f>> hi §cthere");
		// The default <name> format is replaced, so the original chat line is not delivered.
		assertFalse(sent(bob, "<Alice>"));
		assertFalse(sent(carl, "hi"));
	}

	@Test
	void autoBroadcastSendsEachLineInTurnEveryInterval() throws Exception {
		start();
		Player alice = server.join("Alice");
		alice.getMessages().clear();
		List<String> lines = new ArrayList<>();
		for (String s : YamlConfiguration.loadConfiguration(new File(DATA, "config.yml")).getStringList("AutoBroadcast.Message")) {
			lines.add("§8[§6§lSystem§8]§r " + s.replace("&", "§"));
		}
		// Interval is given in minutes and is multiplied by 60 seconds and 20 ticks per second.
		// For example, 5 minutes is 6000 ticks.
		int interval = Integer.parseInt(text("AutoBroadcast.Interval")) * 60 * 20;
		server.tick(interval);
		assertEquals(1, alice.getMessages().size());
		server.tick(2 * interval);
		// After three intervals in total, three lines have been sent, one per interval, and
		// together they include every configured line.
		assertEquals(3, alice.getMessages().size());
		assertTrue(alice.getMessages().containsAll(lines), alice.getMessages().toString());
	}

	@Test
	void joinLeaveMessagesFollowConfigAndChatSwitchesThemOnDisk() throws Exception {
		start();
		Player alice = op("Alice"), bob = server.join("Bob");
		assertSent(alice, text("Join.JoinMessage").replace("%player%", "Bob"));
		server.quit(bob);
		assertSent(alice, text("Leave.LeaveMessage").replace("%player%", "Bob"));
		alice.chat("/chat join false");
		alice.chat("/chat quit false");
		assertSent(alice, text("Einstellung.Message.False"));
		// Both switches now read back as false through text().
		assertEquals("false false", text("Join.Status") + " " + text("Leave.Status"));
		alice.getMessages().clear();
		server.quit(server.join("Carl"));
		assertFalse(sent(alice, "Carl"));
		alice.chat("/chat quit true");
		assertSent(alice, text("Einstellung.Message.True"));
		assertEquals("true", text("Leave.Status"));
		server.quit(server.join("Dave"));
		// Only Leave.Status is back on true, so Dave's join stays silent while his leave is
		// announced.
		assertFalse(sent(alice, text("Join.JoinMessage").replace("%player%", "Dave")));
		assertSent(alice, text("Leave.LeaveMessage").replace("%player%", "Dave"));
	}
}
