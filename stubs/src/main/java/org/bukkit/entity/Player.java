// Stand-in for the Bukkit API: a connected player. There is no client here: what the player is sent is
// printed and kept, and the host drives the player through the methods marked "host".
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends HumanEntity implements CommandSender, OfflinePlayer {
	private final Server server;
	private final String name;
	private final UUID uuid;
	private final InetSocketAddress address;
	private final List<String> messages = new ArrayList<>();
	private final Set<String> permissions = new HashSet<>();
	private final Set<UUID> hidden = new HashSet<>();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Inventory enderChest = new Inventory(null, 27, "container.enderchest");
	private boolean op, online, allowFlight, flying;
	private GameMode gameMode;
	private double health = 20;
	private int foodLevel = 20;
	private float flySpeed = 0.1f;
	private long playerTime;
	private boolean playerTimeRelative = true;
	private InventoryView view;
	private ItemStack cursor;
	private String disconnectMessage;

	public Player(Server server, String name, UUID uuid, int port) {
		this.server = server;
		this.name = name;
		this.uuid = uuid;
		this.address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
		this.location = server.getWorlds().get(0).getSpawnLocation();
		this.gameMode = server.getDefaultGameMode();
	}

	// ----- CommandSender, OfflinePlayer

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		for (String line : ChatColor.stripColor(message).split("\n")) {
			System.out.println("[to " + name + "] " + line);
		}
	}

	@Override
	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	@Override
	public boolean hasPermission(String node) {
		// An operator holds every node here. Bukkit denies an operator the nodes registered with a
		// default of false or not_op.
		return op || permissions.contains(node.toLowerCase());
	}

	@Override
	public boolean isOp() {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	@Override
	public Server getServer() {
		return server;
	}

	@Override
	public UUID getUniqueId() {
		return uuid;
	}

	@Override
	public EntityType getType() {
		return EntityType.PLAYER;
	}

	@Override
	public boolean isOnline() {
		return online;
	}

	@Override
	public Player getPlayer() {
		return online ? this : null;
	}

	/** The stand-in keeps no vanilla ban list, so no player is banned by the server itself. */
	public boolean isBanned() {
		return false;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	/** There is no network between the stand-in and its players, so their latency is 0 ms. */
	public int getPing() {
		return 0;
	}

	// ----- actions of the player

	/** A typed line: "/..." is a command (after PlayerCommandPreprocessEvent), anything else chat. */
	public void chat(String msg) {
		server.playerChat(this, msg);
	}

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	public void kickPlayer(String message) {
		server.kick(this, message);
	}

	// ----- state

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Any value is taken here, unlike Bukkit, which throws IllegalArgumentException below 0 or
		// above the maximum health.
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	/** Fires EntityDamageEvent; health drops unless a listener cancels it. */
	public void damage(double amount) {
		EntityDamageEvent event = new EntityDamageEvent(this);
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			health = Math.max(0, health - amount);
		}
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		if (!flight) {
			flying = false;
		}
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		// Asking to fly without allowed flight is silently ignored here, unlike Bukkit, which
		// throws IllegalArgumentException.
		flying = value && allowFlight;
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float value) {
		// Any value is taken here, unlike Bukkit, which throws IllegalArgumentException outside -1
		// to 1.
		flySpeed = value;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public void setPlayerTime(long time, boolean relative) {
		playerTime = time;
		playerTimeRelative = relative;
	}

	/** The player's own time: the world's time of day plus the offset when relative. */
	public long getPlayerTime() {
		return playerTimeRelative ? Math.floorMod(getWorld().getTime() + playerTime, 24000L) : playerTime;
	}

	/** Bukkit ignores hiding a player from themselves. */
	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player.getUniqueId());
		}
	}

	public void showPlayer(Player player) {
		hidden.remove(player.getUniqueId());
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player.getUniqueId());
	}

	/** Moves the player; a cancelled PlayerMoveEvent leaves them where they were. */
	public boolean move(Location to) {
		PlayerMoveEvent event = new PlayerMoveEvent(this, getLocation(), to.clone());
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			location = to.clone();
		}
		return !event.isCancelled();
	}

	// ----- inventories

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	/**
	 * This does nothing here, while Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	/** Opens a view of the inventory, closing the one open before; the host prints what it holds. */
	public InventoryView openInventory(Inventory inv) {
		if (view != null) {
			closeInventory();
		}
		view = new InventoryView(inv, this);
		server.printInventory(this, inv);
		return view;
	}

	public InventoryView getOpenInventory() {
		return view;
	}

	public void closeInventory() {
		if (view == null) {
			return;
		}
		InventoryView closing = view;
		view = null;
		server.getPluginManager().callEvent(new InventoryCloseEvent(closing));
		if (cursor != null) {
			inventory.addItem(cursor);
			cursor = null;
		}
	}

	/**
	 * A left click on a raw slot of the open view: unless a listener cancels it, the slot's stack goes to the
	 * cursor, or the cursor's stack goes into the slot (swapping with what was there). A negative slot is a click
	 * outside the window, which moves nothing.
	 */
	public void click(int rawSlot) {
		if (view == null) {
			throw new IllegalStateException(name + " has no inventory open");
		}
		InventoryView clicked = view;
		InventoryClickEvent event = new InventoryClickEvent(clicked, rawSlot);
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled() && view == clicked && rawSlot >= 0) {
			ItemStack inSlot = clicked.getItem(rawSlot);
			clicked.setItem(rawSlot, cursor);
			cursor = inSlot;
		}
	}

	public ItemStack getItemOnCursor() {
		return cursor;
	}

	// ----- host

	/** Grants a permission node to a player who is not an operator. */
	public void grant(String node) {
		permissions.add(node.toLowerCase());
	}

	/** Everything the player was sent, oldest first. */
	public List<String> getMessages() {
		return messages;
	}

	/** Why the server last refused or dropped this player (login refused, kick), or null. */
	public String getDisconnectMessage() {
		return disconnectMessage;
	}

	public void setConnection(boolean online, String disconnectMessage) {
		this.online = online;
		if (disconnectMessage != null) {
			this.disconnectMessage = disconnectMessage;
		}
	}
}
