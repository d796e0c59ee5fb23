/*
 * Bukkit plugin entry point that, when enabled, wires command executors, tab completers, event
 * listeners and GUI command handlers. It loads the MySQL config file, may create the MySQL tables
 * and start a per-minute online-time tracker, and schedules rotating auto-broadcast messages.
 * onEnable fixes the order: configs first, then API detection, registrations, and auto-setup,
 * which starts MySQL and builds the broadcast list. State is shared through static fields of
 * message and configs and through the sql field, which StartMySQL, the timer and getMySQL all use.
 * Each timer tick reads every online player's ontime row, resets period counters when the calendar
 * period has changed, and writes the incremented values back.
 */
package me.Fabian996.AdminInv2.Main;

import com.mysql.jdbc.Connection;
import com.mysql.jdbc.PreparedStatement;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.logging.Logger;

import me.Fabian996.AdminInv2.CMDCompleter.completer_Censor;
import me.Fabian996.AdminInv2.CMDCompleter.completer_Enchant;
import me.Fabian996.AdminInv2.CMDCompleter.completer_ptime;
import me.Fabian996.AdminInv2.Commands.cmd_Ban;
import me.Fabian996.AdminInv2.Commands.cmd_Broadcast;
import me.Fabian996.AdminInv2.Commands.cmd_Chat;
import me.Fabian996.AdminInv2.Commands.cmd_Enchant;
import me.Fabian996.AdminInv2.Commands.cmd_ClearChat;
import me.Fabian996.AdminInv2.Commands.cmd_ClearInv;
import me.Fabian996.AdminInv2.Commands.cmd_Fix;
import me.Fabian996.AdminInv2.Commands.cmd_Freeze;
import me.Fabian996.AdminInv2.Commands.cmd_Gamemode;
import me.Fabian996.AdminInv2.Commands.cmd_GlobalMute;
import me.Fabian996.AdminInv2.Commands.cmd_God;
import me.Fabian996.AdminInv2.Commands.cmd_Heal;
import me.Fabian996.AdminInv2.Commands.cmd_Help;
import me.Fabian996.AdminInv2.Commands.cmd_Infos;
import me.Fabian996.AdminInv2.Commands.cmd_Invsee;
import me.Fabian996.AdminInv2.Commands.cmd_Kick;
import me.Fabian996.AdminInv2.Commands.cmd_Logs;
import me.Fabian996.AdminInv2.Commands.cmd_Ontime;
import me.Fabian996.AdminInv2.Commands.cmd_Ping;
import me.Fabian996.AdminInv2.Commands.cmd_PlayerInfo;
import me.Fabian996.AdminInv2.Commands.cmd_ServerInfo;
import me.Fabian996.AdminInv2.Commands.cmd_TeamChat;
import me.Fabian996.AdminInv2.Commands.cmd_Teleport;
import me.Fabian996.AdminInv2.Commands.cmd_Tempban;
import me.Fabian996.AdminInv2.Commands.cmd_Vanish;
import me.Fabian996.AdminInv2.Commands.cmd_Warp;
import me.Fabian996.AdminInv2.Commands.cmd_Wartung;
import me.Fabian996.AdminInv2.Commands.cmd_adminReload;
import me.Fabian996.AdminInv2.Commands.cmd_aspy;
import me.Fabian996.AdminInv2.Commands.cmd_censor;
import me.Fabian996.AdminInv2.Commands.cmd_check;
import me.Fabian996.AdminInv2.Commands.cmd_give;
import me.Fabian996.AdminInv2.Commands.cmd_mHelp;
import me.Fabian996.AdminInv2.Commands.cmd_msg;
import me.Fabian996.AdminInv2.Commands.cmd_playerTime;
import me.Fabian996.AdminInv2.Commands.cmd_r;
import me.Fabian996.AdminInv2.Commands.cmd_renameItem;
import me.Fabian996.AdminInv2.Commands.cmd_tempmute;
import me.Fabian996.AdminInv2.Commands.cmd_unban;
import me.Fabian996.AdminInv2.Commands.cmd_unmute;
import me.Fabian996.AdminInv2.Events.BanSystemEvents;
import me.Fabian996.AdminInv2.Events.Block;
import me.Fabian996.AdminInv2.Events.PlayerChatEvents;
import me.Fabian996.AdminInv2.Events.PlayerCommandPreprocessEvents;
import me.Fabian996.AdminInv2.Events.PlayerEvents;
import me.Fabian996.AdminInv2.Events.PlayerFilter;
import me.Fabian996.AdminInv2.GUI.GUI_PlayerMenu;
import me.Fabian996.AdminInv2.GUI.cmd_HauptGUI;
import me.Fabian996.AdminInv2.GUI.cmd_HauptGUIMod;
import me.Fabian996.AdminInv2.GUI_Funktion.HauptGUI_Funktion;
import me.Fabian996.AdminInv2.GUI_Funktion.HelpPage_Funktion;
import me.Fabian996.AdminInv2.GUI_Funktion.PlayerInformation_Funktion;
import me.Fabian996.AdminInv2.Library.CreateConfigs;
import me.Fabian996.AdminInv2.Library.MySQL;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as the plugin's main class, and its instance is handed to the scheduler and to listeners
 * that need a plugin reference.
 */
public class AdminMain extends JavaPlugin implements CommandExecutor {
	/**
	 * Both statics are set to the same object in onEnable and stay unset until then; getPlugin
	 * returns the second one.
	 */
	public static AdminMain instance;
	public static AdminMain plugin;
	AdminMain Main;
	/**
	 * Field initializers run in textual order, so Server must stay above Console, which is derived
	 * from it.
	 */
	public final Server Server = this.getServer();
	public final ConsoleCommandSender Console = Server.getConsoleSender();
	Logger log = this.getLogger();
	/**
	 * Read once when the object is constructed; StartMySQL checks this field and does not reread
	 * the config.
	 */
	public boolean mysql = configs.mysqlcfg.getBoolean("AdminInv.MySQL.Enabled");
	/**
	 * Assigned in StartMySQL when MySQL is enabled, then assigned again in onEnable; the timer
	 * reads this field on every tick, so it uses whichever object was assigned last.
	 */
	public MySQL sql;

	public static AdminMain getPlugin() {
		return plugin;
	}

	@Override
	public void onEnable() {
		instance = this;
		plugin = this;
		// Configs are loaded first because command, broadcast and MySQL setup all read them
		// afterwards.
		registerConfig();
		registerAPI();
		registerCommands();
		registerListener();
		registerGUI();
		registerAutoSetup();
		registerSchedular();
		// Any exception from constructing MySQL here is swallowed, so enabling continues even
		// without a database.
		try {
			sql = new MySQL();
			getMySQL();
		} catch (Exception e) {
		}
	}

	/**
	 * Each name must be declared in the plugin description; Bukkit's getCommand returns null for
	 * an undeclared name, and the chained call would then throw.
	 */
	public void registerCommands() {
		this.getCommand("egm").setExecutor(new cmd_Gamemode());
		this.getCommand("ping").setExecutor(new cmd_Ping());
		this.getCommand("br").setExecutor(new cmd_Broadcast());
		this.getCommand("tc").setExecutor(new cmd_TeamChat());
		this.getCommand("cc").setExecutor(new cmd_ClearChat());
		this.getCommand("ahelp").setExecutor(new cmd_Help());
		this.getCommand("mhelp").setExecutor(new cmd_mHelp());
		this.getCommand("glmute").setExecutor(new cmd_GlobalMute());
		this.getCommand("invsee").setExecutor(new cmd_Invsee());
		this.getCommand("v").setExecutor(new cmd_Vanish());
		this.getCommand("atp").setExecutor(new cmd_Teleport());
		this.getCommand("heal").setExecutor(new cmd_Heal());
		this.getCommand("kick").setExecutor(new cmd_Kick());
		this.getCommand("pinfo").setExecutor(new cmd_PlayerInfo());
		// sinfo and setinfo each get their own cmd_ServerInfo object, so neither shares instance
		// fields with the other.
		this.getCommand("sinfo").setExecutor(new cmd_ServerInfo());
		this.getCommand("setinfo").setExecutor(new cmd_ServerInfo());
		this.getCommand("god").setExecutor(new cmd_God());
		this.getCommand("rename").setExecutor(new cmd_renameItem());
		this.getCommand("warp").setExecutor(new cmd_Warp());
		this.getCommand("aban").setExecutor(new cmd_Ban());
		this.getCommand("uban").setExecutor(new cmd_unban());
		this.getCommand("infos").setExecutor(new cmd_Infos());
		this.getCommand("invclear").setExecutor(new cmd_ClearInv());
		this.getCommand("fixs").setExecutor(new cmd_Fix());
		this.getCommand("ontime").setExecutor(new cmd_Ontime());
		this.getCommand("censor").setExecutor(new cmd_censor());
		this.getCommand("tempmute").setExecutor(new cmd_tempmute());
		this.getCommand("tempban").setExecutor(new cmd_Tempban());
		this.getCommand("unmute").setExecutor(new cmd_unmute());
		this.getCommand("chat").setExecutor(new cmd_Chat());
		this.getCommand("msg").setExecutor(new cmd_msg());
		this.getCommand("r").setExecutor(new cmd_r());
		this.getCommand("arl").setExecutor(new cmd_adminReload());
		this.getCommand("aspy").setExecutor(new cmd_aspy());
		this.getCommand("wartung").setExecutor(new cmd_Wartung());
		this.getCommand("logs").setExecutor(new cmd_Logs());
		this.getCommand("check").setExecutor(new cmd_check());
		// Tab completers are attached separately from executors, and only censor, enchant and
		// ptime get one.
		this.getCommand("censor").setTabCompleter(new completer_Censor());
		this.getCommand("enchant").setExecutor(new cmd_Enchant());
		this.getCommand("enchant").setTabCompleter(new completer_Enchant());
		this.getCommand("freeze").setExecutor(new cmd_Freeze());
		this.getCommand("give").setExecutor(new cmd_give());
		this.getCommand("ptime").setExecutor(new cmd_playerTime());
		this.getCommand("ptime").setTabCompleter(new completer_ptime());
	}

	public void registerGUI() {
		this.getCommand("admin").setExecutor(new cmd_HauptGUI());
		this.getCommand("moderator").setExecutor(new cmd_HauptGUIMod());
	}

	public void registerListener() {
		getServer().getPluginManager().registerEvents(new Block(), this);
		getServer().getPluginManager().registerEvents(new PlayerEvents(), this);
		getServer().getPluginManager().registerEvents(new PlayerFilter(), this);
		getServer().getPluginManager().registerEvents(new BanSystemEvents(), this);
		// These two listeners are the only ones given the plugin instance in their constructor.
		getServer().getPluginManager().registerEvents(new PlayerChatEvents(this), this);
		getServer().getPluginManager().registerEvents(new PlayerCommandPreprocessEvents(this), this);
		getServer().getPluginManager().registerEvents(new HauptGUI_Funktion(), this);
		getServer().getPluginManager().registerEvents(new HelpPage_Funktion(), this);
		getServer().getPluginManager().registerEvents(new PlayerInformation_Funktion(), this);
		getServer().getPluginManager().registerEvents(new GUI_PlayerMenu(), this);
	}

	/**
	 * Tables use CREATE TABLE IF NOT EXISTS, so running this on every enable leaves existing data
	 * alone. The tables are created before startTimer so that the timer's queries find ontime. An
	 * exception at any step skips the remaining statements and the timer, and is reported to the
	 * console.
	 */
	private void StartMySQL() {
		if (mysql) {
			try {
				sql = new MySQL();
				Bukkit.getConsoleSender().sendMessage(
						"[AdminInv2] " + "§8[§eMySQL§8]§r §aSuccessful §eMySQl-Service §astarted");
				sql.queryUpdate(
						"CREATE TABLE IF NOT EXISTS BannedPlayers (Spielername VARCHAR(30), UUID VARCHAR(100), ENDE BIGINT, Grund TEXT)");

				sql.queryUpdate("CREATE TABLE IF NOT EXISTS mutedplayers (Spielername VARCHAR(30), UUID VARCHAR(100), End bigint)");
				sql.queryUpdate("CREATE TABLE IF NOT EXISTS badwords (ID bigint NOT NULL AUTO_INCREMENT, Wort VARCHAR(100), PRIMARY KEY(ID))");
				sql.queryUpdate("CREATE TABLE IF NOT EXISTS antiadlist (ID bigint NOT NULL AUTO_INCREMENT, Wort VARCHAR(100), PRIMARY KEY(ID))");
				// days, hours and minutes hold the running total. today, thisweek and thismonth
				// count minutes within the current period. The last* columns remember which period
				// those counters belong to.
				sql.queryUpdate("CREATE TABLE IF NOT EXISTS ontime (ID BIGINT NOT NULL AUTO_INCREMENT, Spielername VARCHAR(30), days INT, hours INT, minutes INT, today INT, thisweek INT, thismonth INT, lastday INT, lastweek INT, lastmonth INT, lastyear INT, PRIMARY KEY(ID))");
				startTimer();
			} catch (Exception e) {
				Bukkit.getConsoleSender().sendMessage("[AdminInv2] " + "§8[§eMySQL§8]§r " + "§8Failed to started §8MySQl service("
						+ e.getMessage() + ")§c!");
			}
		} else {
			Bukkit.getConsoleSender()
					.sendMessage("[AdminInv2] " + "§8[§eMySQL§8]§r " + "§eMySQl-Service §c Deactivated!");
		}
	}

	public void registerAutoSetup() {
		StartMySQL();
		// Converts '&' color codes into Bukkit's section-sign form. stopChat is reset only when
		// the AutoBroadcast list has at least one entry.
		for (String s : message.AutoBroadcast) {
			message.Broadcastlist.add(ChatColor.translateAlternateColorCodes('&', s));
			message.stopChat = false;
		}
		// This assigns a reference, so broadcasts and Broadcastlist are the same list object.
		message.broadcasts = message.Broadcastlist;
		// The interval is configured in minutes and converted to ticks at 20 per second; for
		// example, 5 gives 5*20*60 = 6000 ticks. The delay of 0 makes the first run happen at
		// once.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {
				broadcast();
			}
		}, 0, configs.cfg.getLong("AutoBroadcast.Interval") * 20 * 60);
	}

	/**
	 * Status is checked on every run, so switching AutoBroadcast.Status off silences messages
	 * without cancelling the task. Line is advanced before it is read and wraps past the end; with
	 * 3 messages and Line at 2, it becomes 3 and then 0.
	 */
	private void broadcast() {
		if (configs.cfg.getBoolean("AutoBroadcast.Status") && !message.broadcasts.isEmpty()) {
			message.Line += 1;
			if (message.Line > message.broadcasts.size() - 1)
				message.Line = 0;
			AdminMainAPI.broadcastMsg("§8[§6§lSystem§8]§r " + message.broadcasts.get(message.Line));
		}
	}

	/**
	 * Only logs whether a plugin named AdminInvAPI is loaded; no reference to it is kept.
	 */
	public void registerAPI() {
		Plugin admininvs = Bukkit.getServer().getPluginManager().getPlugin("AdminInvAPI");
		if (admininvs != null) {
			Bukkit.getConsoleSender()
					.sendMessage("[AdminInv2] " + "§8[§eAdmin§5API§8]§r §aAdminInv2 API was found");
		} else {
			Bukkit.getConsoleSender()
					.sendMessage("[AdminInv2] " + "§8[§eAdmin§5API§8]§r §4AdminInv2 API was not found");
		}
	}

	public void registerSchedular() {
	}

	/**
	 * 1200 ticks is 60 seconds at 20 ticks per second, so each online player is credited one
	 * minute per run, and the first run comes one minute after start. The task is synchronous, so
	 * every query runs on the server thread.
	 */
	public void startTimer() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {
				Connection conn = (Connection) sql.getConnection();
				ResultSet rs = null;
				PreparedStatement st = null;
				for (Player players : Bukkit.getOnlinePlayers()) {
					int hours = 0;
					int minutes = 0;
					int days = 0;
					int today = 0;
					int thisweek = 0;
					int thismonth = 0;
					int lastweek = 0;
					int lastmonth = 0;
					int lastyear = 0;
					int lastday = 0;
					try {
						st = (PreparedStatement) conn.prepareStatement("SELECT * FROM ontime WHERE Spielername=?");
						st.setString(1, players.getName());
						rs = st.executeQuery();
						// isBeforeFirst is true only when the query returned a row. Without a row,
						// all counters stay 0 and the later UPDATEs match no rows, so nothing is
						// stored for that player.
						if (rs.isBeforeFirst()) {
							rs.next();
							hours = rs.getInt("hours");
							minutes = rs.getInt("minutes");
							days = rs.getInt("days");
							today = rs.getInt("today");
							thisweek = rs.getInt("thisweek");
							thismonth = rs.getInt("thismonth");
							lastweek = rs.getInt("lastweek");
							lastmonth = rs.getInt("lastmonth");
							lastyear = rs.getInt("lastyear");
							lastday = rs.getInt("lastday");
						}
						st.close();
					} catch (SQLException e) {
						e.printStackTrace();
						// Without the stored values the update below would overwrite them.
						continue;
					}
					// Period boundaries are computed in the Europe/Berlin time zone, whatever the
					// server's default zone is.
					TimeZone zone = TimeZone.getTimeZone("Europe/Berlin");
					Calendar c = Calendar.getInstance(zone);
					c.add(Calendar.DATE, 0);
					int week = c.get(Calendar.WEEK_OF_YEAR);
					// Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, matching what is
					// stored in lastmonth.
					int month = c.get(Calendar.MONTH) + 1;
					int year = c.get(Calendar.YEAR);
					int day = c.get(Calendar.DATE);
					// Only the largest changed period counts. A new year or month resets today,
					// thisweek and thismonth; a new week resets thisweek and today; a new day
					// resets today only. For example, if lastweek is 10 and the week is now 11,
					// thisweek and today restart. Totals are never reset. The checks compare with
					// <, so a value that drops, such as the week number in January, is not caught
					// by that branch alone.
					if (lastyear < year) {
						today = 0;
						thisweek = 0;
						thismonth = 0;
					} else if (lastmonth < month) {
						thismonth = 0;
						thisweek = 0;
						today = 0;
					} else if (lastweek < week) {
						thisweek = 0;
						today = 0;
					} else if (lastday < day) {
						today = 0;
					}
					minutes += 1;
					today += 1;
					thisweek += 1;
					thismonth += 1;
					// The values bind in placeholder order (minutes, today, thisweek, thismonth,
					// day, month, week, year), and updateOntime appends the player name as the
					// final WHERE parameter.
					updateOntime(conn, "UPDATE ontime SET minutes = ?, today = ?, thisweek = ?, thismonth = ?, lastday = ?, lastmonth = ?, lastweek = ?, lastyear = ? WHERE Spielername=?", players.getName(), minutes, today, thisweek, thismonth, day, month, week, year);
					// Rollover example: 59 stored minutes plus 1 gives 60, so minutes is written
					// as 0 and hours goes up by 1. Because the hours check below sees the new
					// value, 23 hours and 59 minutes roll into a new day on the same tick.
					if (minutes == 60) {
						minutes = 0;
						updateOntime(conn, "UPDATE ontime SET minutes = ? WHERE Spielername=?", players.getName(), minutes);
						hours += 1;
						updateOntime(conn, "UPDATE ontime SET hours = ? WHERE Spielername=?", players.getName(), hours);
					}
					if (hours == 24) {
						hours = 0;
						updateOntime(conn, "UPDATE ontime SET hours = ? WHERE Spielername=?", players.getName(), hours);
						days += 1;
						updateOntime(conn, "UPDATE ontime SET days = ? WHERE Spielername=?", players.getName(), days);
					}
				}
			}
		}, 1200, 1200);
	}

	/**
	 * Binds the ints to placeholders 1 through n and the name to n+1, so the query must contain
	 * exactly n+1 placeholders with the name last; with two values, the name goes to position 3.
	 * SQL errors are printed rather than thrown, so later updates in the same tick still run, and
	 * the statement is closed in every case.
	 */
	private void updateOntime(Connection conn, String query, String playerName, int... values) {
		PreparedStatement ps = null;
		try {
			ps = (PreparedStatement) conn.prepareStatement(query);
			for (int i = 0; i < values.length; i++) {
				ps.setInt(i + 1, values[i]);
			}
			ps.setString(values.length + 1, playerName);
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * The config is saved before and after copyDefaults, so the file on disk also contains the
	 * default keys. An invalid MySQL config is printed but does not stop enabling.
	 */
	public void registerConfig() {
		saveConfig();
		CreateConfigs.CreateConfig();
		try {
			registerExtrenConfig();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	/**
	 * Only an IOException is handled here, by a console message; an InvalidConfigurationException
	 * propagates to registerConfig.
	 */
	public void registerExtrenConfig() throws InvalidConfigurationException {
		try {
			configs.mysqlcfg.load(configs.mysqlfile);
		} catch (IOException e) {
			Bukkit.getConsoleSender().sendMessage("§8[§eMySQL§8]§r MySQL was not loaded successfully");
		}
	}

	/**
	 * Returns null if neither StartMySQL nor onEnable managed to construct a MySQL object.
	 */
	public MySQL getMySQL() {
		return sql;
	}

	/**
	 * Returns null in every case; the running plugin is reachable through getPlugin or the static
	 * instance field instead.
	 */
	public static JavaPlugin getInstance() {
		return null;
	}
}
