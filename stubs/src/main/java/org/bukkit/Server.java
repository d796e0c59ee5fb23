// Stand-in for the Minecraft server (not rebuilt): one world, players driven by the host, the plugins loaded from
// their jars, commands from plugin.yml, events, ticks. It lets the plugin's own code run; nothing of the game runs.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Bukkit's Server is an interface; this is a concrete class that the host drives directly, with
 * join, quit, kick, playerChat and tick in place of clients and the game loop, each firing its
 * events through the PluginManager. The constructor makes this object the Bukkit singleton.
 * loadPlugin registers the plugin.yml commands into the same label map that dispatchCommand and
 * tabComplete read, and reload clears that map before loading the same files again.
 */
public class Server {
	private final File folder;
	private final Logger logger = Logger.getAnonymousLogger();
	private final List<World> worlds = new ArrayList<>(Collections.singletonList(new World("world")));
	private final ConsoleCommandSender console = new ConsoleCommandSender(this);
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final HelpMap helpMap = new HelpMap();
	private final Map<String, Command> commands = new LinkedHashMap<>();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Map<String, Player> known = new LinkedHashMap<>();
	private final Map<File, Plugin> pluginFiles = new LinkedHashMap<>();
	private int nextPort = 50000;
	private boolean stopped;

	/** A server whose folder (plugins/ and the plugins' data) is the given one. */
	public Server(File folder) {
		this.folder = folder;
		logger.setUseParentHandlers(false);
		// A StreamHandler on System.out from the start: a ConsoleHandler would close System.err when moved to it.
		StreamHandler handler = new StreamHandler(System.out, new Formatter() {
			@Override
			public String format(LogRecord r) {
				String from = r.getLoggerName() == null ? "" : "[" + r.getLoggerName() + "] ";
				StringBuilder sb = new StringBuilder("[" + r.getLevel() + "] " + from + formatMessage(r) + "\n");
				if (r.getThrown() != null) {
					java.io.StringWriter w = new java.io.StringWriter();
					r.getThrown().printStackTrace(new java.io.PrintWriter(w));
					sb.append(w);
				}
				return sb.toString();
			}
		}) {
			@Override
			public synchronized void publish(LogRecord r) {
				super.publish(r);
				flush();
			}
		};
		logger.addHandler(handler);
		Bukkit.setServer(this);
		registerBuiltins();
	}

	private void registerBuiltins() {
		register(new Command("plugins", "/plugins", Arrays.asList("pl")) {
			@Override
			public boolean execute(CommandSender sender, String label, String[] args) {
				List<String> names = new ArrayList<>();
				for (Plugin p : pluginManager.getPlugins()) {
					names.add((p.isEnabled() ? "§a" : "§c") + p.getName() + "§f");
				}
				sender.sendMessage("Plugins (" + names.size() + "): " + String.join(", ", names));
				return true;
			}
		});
		register(new Command("help", "/help", Arrays.asList("?")) {
			@Override
			public boolean execute(CommandSender sender, String label, String[] args) {
				sender.sendMessage("§eHelp: §f/" + String.join(", /", new LinkedHashSet<>(commands.keySet())));
				return true;
			}
		});
	}

	private void register(Command command) {
		List<String> labels = new ArrayList<>(command.getAliases());
		labels.add(0, command.getName());
		for (String label : labels) {
			if (!commands.containsKey(label.toLowerCase())) {
				commands.put(label.toLowerCase(), command);
				helpMap.addTopic(new HelpTopic("/" + label.toLowerCase()));
			}
		}
	}

	// ----- plugins

	/** Loads a plugin from its jar (or class folder) with plugin.yml, in a class loader of its own. */
	@SuppressWarnings("unchecked")
	public Plugin loadPlugin(File file) throws Exception {
		JavaPlugin.PluginClassLoader loader = new JavaPlugin.PluginClassLoader(file.toURI().toURL(),
				Server.class.getClassLoader());
		URL yml = loader.findResource("plugin.yml");
		if (yml == null) {
			throw new IllegalArgumentException(file + " holds no plugin.yml");
		}
		PluginDescriptionFile description;
		try (InputStream in = yml.openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin.INIT.set(new JavaPlugin.Init(this, description, file, loader));
		JavaPlugin plugin;
		try {
			plugin = ((Class<? extends JavaPlugin>) Class.forName(description.getMain(), true, loader))
					.getDeclaredConstructor().newInstance();
		} finally {
			JavaPlugin.INIT.remove();
		}
		for (Map.Entry<String, Map<String, Object>> e : description.getCommands().entrySet()) {
			Object aliases = e.getValue().get("aliases");
			List<String> list = aliases instanceof List ? (List<String>) aliases
					: aliases == null ? new ArrayList<>() : Arrays.asList(String.valueOf(aliases));
			Object usage = e.getValue().get("usage");
			register(new PluginCommand(e.getKey(), usage == null ? null : usage.toString(), list, plugin));
		}
		pluginManager.addPlugin(plugin);
		pluginFiles.put(file, plugin);
		logger.info("Loaded " + description.getName() + " v" + description.getVersion());
		return plugin;
	}

	public void enablePlugins() {
		for (Plugin p : pluginManager.getPlugins()) {
			logger.info("Enabling " + p.getName());
			try {
				((JavaPlugin) p).setEnabled(true);
			} catch (Throwable ex) {
				logger.log(Level.SEVERE, "Error occurred while enabling " + p.getName(), ex);
			}
		}
	}

	public void disablePlugins() {
		for (Plugin p : pluginManager.getPlugins()) {
			try {
				((JavaPlugin) p).setEnabled(false);
			} catch (Throwable ex) {
				logger.log(Level.SEVERE, "Error occurred while disabling " + p.getName(), ex);
			}
			scheduler.cancelTasks(p);
			pluginManager.unregisterEvents(p);
		}
	}

	/** As a reload does: the plugins are disabled and dropped, then loaded again from their files and enabled. */
	public void reload() {
		disablePlugins();
		pluginManager.clearPlugins();
		commands.clear();
		helpMap.clear();
		registerBuiltins();
		List<File> files = new ArrayList<>(pluginFiles.keySet());
		pluginFiles.clear();
		for (File f : files) {
			try {
				loadPlugin(f);
			} catch (Exception ex) {
				logger.log(Level.SEVERE, "Could not load " + f, ex);
			}
		}
		enablePlugins();
	}

	public void shutdown() {
		if (stopped) {
			return;
		}
		disablePlugins();
		for (Player p : getOnlinePlayers()) {
			kick(p, "Server closed");
		}
		stopped = true;
		logger.info("Server stopped");
	}

	public boolean isStopped() {
		return stopped;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Logger getLogger() {
		return logger;
	}

	public File getWorldContainer() {
		return folder;
	}

	// ----- commands

	/** A plugin's command by its name or an alias. */
	public PluginCommand getPluginCommand(String name) {
		Command c = commands.get(name.toLowerCase());
		return c instanceof PluginCommand ? (PluginCommand) c : null;
	}

	public HelpMap getHelpMap() {
		return helpMap;
	}

	/** Runs a command line (without "/"); an unknown label tells the sender so. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] parts = commandLine.split(" ");
		String label = parts[0].toLowerCase();
		Command command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, label, Arrays.copyOfRange(parts, 1, parts.length));
	}

	/** What pressing tab after the typed line offers. */
	public List<String> tabComplete(CommandSender sender, String commandLine) {
		String[] parts = commandLine.split(" ", -1);
		Command command = commands.get(parts[0].toLowerCase());
		return command == null ? null
				: command.tabComplete(sender, parts[0].toLowerCase(), Arrays.copyOfRange(parts, 1, parts.length));
	}

	// ----- players

	public Collection<? extends Player> getOnlinePlayers() {
		// A fresh copy each call; Bukkit returns a read-only view that follows players as they
		// join and leave.
		return new ArrayList<>(online.values());
	}

	public Player getPlayerExact(String name) {
		return online.get(name.toLowerCase());
	}

	/** The online player of that name, else the one whose name starts with it most closely. */
	public Player getPlayer(String name) {
		Player found = getPlayerExact(name);
		if (found != null) {
			return found;
		}
		int delta = Integer.MAX_VALUE;
		for (Player p : online.values()) {
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())
					&& p.getName().length() - name.length() < delta) {
				found = p;
				delta = p.getName().length() - name.length();
			}
		}
		return found;
	}

	/** Offline mode: the UUID comes from the name, so it matches the player who joins under that name. */
	public OfflinePlayer getOfflinePlayer(String name) {
		Player player = known.get(name.toLowerCase());
		if (player != null) {
			return player;
		}
		UUID uuid = offlineUUID(name);
		return new OfflinePlayer() {
			public String getName() {
				return name;
			}

			public UUID getUniqueId() {
				return uuid;
			}

			public boolean isOnline() {
				return false;
			}

			public Player getPlayer() {
				return null;
			}
		};
	}

	private static UUID offlineUUID(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	/** A player logs in (PlayerLoginEvent, may be refused) and joins (PlayerJoinEvent). */
	public Player join(String name) {
		Player player = known.get(name.toLowerCase());
		if (player == null) {
			player = new Player(this, name, offlineUUID(name), nextPort++);
			known.put(name.toLowerCase(), player);
		}
		if (player.isOnline()) {
			return player;
		}
		PlayerLoginEvent login = new PlayerLoginEvent(player);
		pluginManager.callEvent(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			player.setConnection(false, login.getKickMessage());
			System.out.println("[" + name + " could not log in: " + ChatColor.stripColor(login.getKickMessage()) + "]");
			return player;
		}
		player.setConnection(true, null);
		online.put(name.toLowerCase(), player);
		logger.info(name + " joined the game");
		PlayerJoinEvent join = new PlayerJoinEvent(player, "§e" + name + " joined the game");
		pluginManager.callEvent(join);
		if (join.getJoinMessage() != null && !join.getJoinMessage().isEmpty()) {
			broadcastMessage(join.getJoinMessage());
		}
		return player;
	}

	public void quit(Player player) {
		disconnect(player, "§e" + player.getName() + " left the game");
	}

	/** PlayerKickEvent; unless cancelled the player is dropped, its leave message being the quit message. */
	public void kick(Player player, String reason) {
		PlayerKickEvent event = new PlayerKickEvent(player, reason, "§e" + player.getName() + " left the game");
		pluginManager.callEvent(event);
		if (event.isCancelled() || !player.isOnline()) {
			return;
		}
		player.setConnection(true, reason);
		System.out.println("[" + player.getName() + " was kicked: " + ChatColor.stripColor(reason) + "]");
		disconnect(player, event.getLeaveMessage());
	}

	private void disconnect(Player player, String quitMessage) {
		if (!player.isOnline()) {
			return;
		}
		player.closeInventory();
		PlayerQuitEvent event = new PlayerQuitEvent(player, quitMessage);
		pluginManager.callEvent(event);
		online.remove(player.getName().toLowerCase());
		player.setConnection(false, null);
		logger.info(player.getName() + " left the game");
		if (event.getQuitMessage() != null && !event.getQuitMessage().isEmpty()) {
			broadcastMessage(event.getQuitMessage());
		}
	}

	/** A line the player typed: a command after PlayerCommandPreprocessEvent, else AsyncPlayerChatEvent. */
	public void playerChat(Player player, String msg) {
		if (msg.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, msg);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				dispatchCommand(player, event.getMessage().substring(1));
			}
			return;
		}
		// The event runs on the caller's thread here, whereas Bukkit fires player chat off the
		// main thread.
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, msg, new LinkedHashSet<>(online.values()));
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			return;
		}
		String line = String.format(event.getFormat(), player.getDisplayName(), event.getMessage());
		logger.info(ChatColor.stripColor(line));
		for (Player p : event.getRecipients()) {
			p.sendMessage(line);
		}
	}

	public int broadcastMessage(String message) {
		Collection<? extends Player> players = getOnlinePlayers();
		for (Player p : players) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** A server-list ping: what the list would show after the listeners. */
	public ServerListPingEvent ping() {
		ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server", online.size(), getMaxPlayers());
		pluginManager.callEvent(event);
		return event;
	}

	/** Runs the given number of ticks (20 a second). */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			scheduler.tick();
		}
	}

	// ----- worlds, inventories, settings

	public List<World> getWorlds() {
		// The live list is returned here; Bukkit gives a new list on each call.
		return worlds;
	}

	/** As in Bukkit, a null name is refused. */
	public World getWorld(String name) {
		if (name == null) {
			throw new IllegalArgumentException("Name cannot be null");
		}
		for (World w : worlds) {
			if (w.getName().equalsIgnoreCase(name)) {
				return w;
			}
		}
		return null;
	}

	public Inventory createInventory(InventoryHolder holder, int size, String title) {
		return new Inventory(holder, size, title);
	}

	/** The host's view of an inventory a player opens: each slot with material, amount, name and lore. */
	public void printInventory(Player player, Inventory inv) {
		System.out.println("[" + player.getName() + " opens \"" + ChatColor.stripColor(inv.getName()) + "\", "
				+ inv.getSize() + " slots]");
		for (int i = 0; i < inv.getSize(); i++) {
			ItemStack item = inv.getItem(i);
			if (item != null && item.getType() != Material.AIR) {
				System.out.println("  " + describe(i, item));
			}
		}
	}

	public static String describe(int slot, ItemStack item) {
		org.bukkit.inventory.meta.ItemMeta meta = item.getItemMeta();
		String text = slot + ": " + item.getType() + " x" + item.getAmount();
		if (meta.getDisplayName() != null) {
			text += " \"" + ChatColor.stripColor(meta.getDisplayName()) + "\"";
		}
		if (meta.getLore() != null) {
			text += " " + ChatColor.stripColor(meta.getLore().toString());
		}
		if (!meta.getEnchants().isEmpty()) {
			text += " " + meta.getEnchants();
		}
		return text;
	}

	/**
	 * This and the settings below are fixed values here; a Bukkit server reads them from its
	 * configuration files.
	 */
	public String getIp() {
		return "";
	}

	public int getPort() {
		return 25565;
	}

	public boolean getOnlineMode() {
		return false;
	}

	public GameMode getDefaultGameMode() {
		return GameMode.SURVIVAL;
	}

	public int getViewDistance() {
		return 10;
	}

	public int getMaxPlayers() {
		return 20;
	}

	public String getServerName() {
		return "Unknown Server";
	}

	public int getSpawnRadius() {
		return 16;
	}
}
