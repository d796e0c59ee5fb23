// Stand-in for the host of a Minecraft server: starts the stand-in server in the current folder, loads and
// enables the plugin jars it is given, then reads typed lines (see help()) for the console and for players.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;

public class Console {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		for (String jar : args) {
			server.loadPlugin(new File(jar));
		}
		server.enablePlugins();
		System.out.println("Ready. Type \"?\" for the console's lines.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (!server.isStopped() && (line = in.readLine()) != null) {
			if (!line.isBlank()) {
				try {
					run(server, line.trim());
				} catch (RuntimeException e) {
					System.out.println("! " + e);
				}
			}
		}
		server.shutdown();
	}

	private static void help() {
		System.out.println(String.join("\n",
				"  join <player> | quit <player> | op <player> | grant <player> <node>",
				"  <player>: <text>       the player types a line (\"/...\" is a command)",
				"  click <player> <slot>  a left click on a raw slot of the open inventory (-999: outside) | close <player>",
				"  hand <player> <MATERIAL> [amount]  | damage <player> <hearts> | move <player> <x> <y> <z> [yaw pitch]",
				"  ping (server list) | show <player> | ticks <n> | stop",
				"  anything else is a console command, e.g. \"ban Alice griefing\""));
	}

	static void run(Server server, String line) {
		String[] w = line.split(" ");
		int colon = w[0].endsWith(":") ? 1 : 0;
		if (colon == 1) {
			player(server, w[0].substring(0, w[0].length() - 1)).chat(line.substring(w[0].length()).trim());
			return;
		}
		switch (w[0]) {
		case "?":
			help();
			break;
		case "join":
			server.join(w[1]);
			break;
		case "quit":
			server.quit(player(server, w[1]));
			break;
		case "op":
			player(server, w[1]).setOp(true);
			break;
		case "grant":
			player(server, w[1]).grant(w[2]);
			break;
		case "click":
			player(server, w[1]).click(Integer.parseInt(w[2]));
			break;
		case "close":
			player(server, w[1]).closeInventory();
			break;
		case "hand":
			player(server, w[1]).setItemInHand(
					new ItemStack(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1));
			break;
		case "damage":
			player(server, w[1]).damage(Double.parseDouble(w[2]));
			break;
		case "move": {
			Player p = player(server, w[1]);
			Location at = p.getLocation();
			double[] c = Arrays.stream(w, 2, w.length).mapToDouble(Double::parseDouble).toArray();
			boolean moved = p.move(new Location(at.getWorld(), c[0], c[1], c[2],
					c.length > 3 ? (float) c[3] : at.getYaw(), c.length > 4 ? (float) c[4] : at.getPitch()));
			System.out.println(moved ? "[moved]" : "[the move was cancelled]");
			break;
		}
		case "ping": {
			ServerListPingEvent e = server.ping();
			System.out.println("[server list] " + ChatColor.stripColor(e.getMotd()) + " | " + e.getNumPlayers() + "/"
					+ e.getMaxPlayers());
			break;
		}
		case "show":
			show(server, player(server, w[1]));
			break;
		case "ticks":
			server.tick(Integer.parseInt(w[1]));
			break;
		case "stop":
			server.shutdown();
			break;
		default:
			server.dispatchCommand(server.getConsoleSender(), line.startsWith("/") ? line.substring(1) : line);
		}
	}

	private static Player player(Server server, String name) {
		Player p = server.getPlayerExact(name);
		if (p == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return p;
	}

	private static void show(Server server, Player p) {
		Location l = p.getLocation();
		System.out.printf("[%s] op=%s mode=%s health=%.1f food=%d fly=%s/%s flySpeed=%.1f time=%d%n", p.getName(),
				p.isOp(), p.getGameMode(), p.getHealth(), p.getFoodLevel(), p.getAllowFlight(), p.isFlying(),
				p.getFlySpeed(), p.getPlayerTime());
		System.out.printf("  at %s %.2f %.2f %.2f yaw %.1f pitch %.1f | world: storm=%s thunder=%s time=%d %s%n",
				l.getWorld().getName(), l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch(), l.getWorld().hasStorm(),
				l.getWorld().isThundering(), l.getWorld().getTime(), l.getWorld().getDifficulty());
		System.out.println("  effects " + p.getActivePotionEffects());
		for (Player other : server.getOnlinePlayers()) {
			if (!other.canSee(p)) {
				System.out.println("  hidden from " + other.getName());
			}
		}
		ItemStack[] contents = p.getInventory().getContents();
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] != null && contents[i].getType() != Material.AIR) {
				System.out.println("  inventory " + Server.describe(i, contents[i]));
			}
		}
		ItemStack[] armor = { p.getInventory().getHelmet(), p.getInventory().getChestplate(),
				p.getInventory().getLeggings(), p.getInventory().getBoots() };
		for (int i = 0; i < 4; i++) {
			if (armor[i] != null && armor[i].getType() != Material.AIR) {
				System.out.println("  armour " + Server.describe(i, armor[i]));
			}
		}
	}
}
