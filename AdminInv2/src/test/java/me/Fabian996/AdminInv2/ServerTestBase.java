package me.Fabian996.AdminInv2;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.stream.Stream;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;

/**
 * Starts the stand-in server in the test's server folder (Surefire's working directory) with AdminInv2 loaded
 * from its build, as the host loads it from its jar.
 */
abstract class ServerTestBase {
	/**
	 * This path is relative to the working directory, the same folder boot() starts the server in.
	 */
	static final File DATA = new File("plugins/AdminInv2");
	/**
	 * The build output folder, read from the system property plugin.classes. If the property is
	 * unset, new File(null) throws and this class fails to initialise.
	 */
	static final File CLASSES = new File(System.getProperty("plugin.classes"));
	Server server;
	/** What the server logged as thrown by a command or a listener. */
	final List<Throwable> thrown = new ArrayList<>();

	/** A fresh data folder with the default MySQL.yml in place and empty tables, so MySQL is used at once. */
	Server start() throws Exception {
		return start(true);
	}

	Server start(boolean withMySQL) throws Exception {
		if (DATA.exists()) {
			try (Stream<java.nio.file.Path> walk = Files.walk(DATA.toPath())) {
				// Reverse order deletes the deepest paths first, so each folder is empty by the
				// time it is deleted.
				walk.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
			}
		}
		if (withMySQL) {
			File mysql = new File(DATA, "Einstellung/MySQL.yml");
			mysql.getParentFile().mkdirs();
			Files.copy(new File(CLASSES, "Einstellung/MySQL.yml").toPath(), mysql.toPath(),
					StandardCopyOption.REPLACE_EXISTING);
			try (Connection c = db(); Statement st = c.createStatement()) {
				// The tables are dropped so every test sees the plugin create them afresh.
				st.executeUpdate("DROP TABLE IF EXISTS BannedPlayers, mutedplayers, badwords, antiadlist, ontime");
			}
		}
		return boot();
	}

	/** A start of the server in the same folder, the plugin loaded from its build. */
	Server boot() throws Exception {
		// "." is the server folder; plugin data lands in DATA below it.
		server = new Server(new File("."));
		server.getLogger().addHandler(new Handler() {
			@Override
			public void publish(LogRecord r) {
				// Only records carrying an exception are kept, and tests assert this list is
				// empty.
				if (r.getThrown() != null) {
					thrown.add(r.getThrown());
				}
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		// The plugin is loaded from the class folder, not a jar.
		server.loadPlugin(CLASSES);
		server.enablePlugins();
		return server;
	}

	@AfterEach
	void stopServer() {
		if (server != null) {
			// Shutting down after each test leaves the next test a server of its own.
			server.shutdown();
		}
	}

	/** The console runs the command line and is returned. */
	ConsoleCommandSender console(String line) {
		server.dispatchCommand(server.getConsoleSender(), line);
		return server.getConsoleSender();
	}

	Player op(String name) {
		Player p = server.join(name);
		p.setOp(true);
		return p;
	}

	/** The text of a key of the plugin's config.yml on disk, colour codes turned into §. */
	static String text(String key) {
		// The file is reread on every call, so it reflects edits a test writes; a missing key
		// yields null and replace throws.
		return YamlConfiguration.loadConfiguration(new File(DATA, "config.yml")).getString(key).replace("&", "§");
	}

	static List<String> messages(CommandSender who) {
		return who instanceof Player ? ((Player) who).getMessages() : ((ConsoleCommandSender) who).getMessages();
	}

	/** Asserts that the sender was sent a line containing the text (colour codes ignored when the text has none). */
	static void assertSent(CommandSender who, String text) {
		assertTrue(sent(who, text), who.getName() + " was not sent \"" + text + "\" but " + messages(who));
	}

	static boolean sent(CommandSender who, String text) {
		// Texts containing § must match exactly. Plain texts are matched against the stripped
		// line, so "Plugins (1)" still finds a coloured line.
		boolean plain = text.indexOf('§') < 0;
		return messages(who).stream().anyMatch(m -> (plain ? ChatColor.stripColor(m) : m).contains(text));
	}

	static Connection db() throws SQLException {
		return DriverManager.getConnection("jdbc:mysql://localhost:3306/admininv?useSSL=false", "admininv",
				"admininv");
	}

	/** The first column of the first row, or null. */
	static Object query(String sql, Object... params) throws SQLException {
		try (Connection c = db(); PreparedStatement st = c.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				// JDBC parameters count from 1, bound in the order given.
				st.setObject(i + 1, params[i]);
			}
			try (ResultSet rs = st.executeQuery()) {
				// Only the first column of the first row is read; no row gives null, which tests
				// use to mean an empty table.
				return rs.next() ? rs.getObject(1) : null;
			}
		}
	}

	static void update(String sql, Object... params) throws SQLException {
		try (Connection c = db(); PreparedStatement st = c.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				st.setObject(i + 1, params[i]);
			}
			st.executeUpdate();
		}
	}

	static String read(String path) throws IOException {
		return new String(Files.readAllBytes(new File(DATA, path).toPath()), java.nio.charset.StandardCharsets.UTF_8);
	}
}
