package me.Fabian996.AdminInv2.BanSystem;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import me.Fabian996.AdminInv2.Main.AdminMain;
import me.Fabian996.AdminInv2.Utils.configs;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Bans in the table BannedPlayers (Spielername, UUID, ENDE, Grund). ENDE is the end in epoch
 * milliseconds, or -1 for a permanent ban.
 */
public class BanManager {

	public static void ban(String uuid, String name, String reason, long seconds) {
		// -1 is kept as the permanent marker. Any other value becomes an absolute end; for
		// example, 3600 seconds gives now + 3,600,000 ms.
		long end = seconds == -1 ? -1 : System.currentTimeMillis() + seconds * 1000;
		try (PreparedStatement st = prepare("INSERT INTO BannedPlayers (Spielername, UUID, ENDE, Grund) VALUES (?, ?, ?, ?)")) {
			st.setString(1, name);
			st.setString(2, uuid);
			st.setLong(3, end);
			st.setString(4, reason);
			st.executeUpdate();
			// A player who is online leaves at once, with the screen a banned login gets.
			Player online = Bukkit.getPlayerExact(name);
			if (online != null) {
				online.kickPlayer(getBanMessage(uuid));
			}
		} catch (SQLException e) {
			// A failed insert throws before the kick, so the player stays online and the error is
			// only printed.
			e.printStackTrace();
		}
	}

	public static void unban(String uuid) {
		try (PreparedStatement st = prepare("DELETE FROM BannedPlayers WHERE UUID = ?")) {
			st.setString(1, uuid);
			st.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static boolean isBanned(String uuid) {
		// This only checks that a row exists, so a row whose ENDE has already passed still counts
		// as banned.
		return getString("UUID", "UUID", uuid) != null;
	}

	public static long getEnd(String uuid) {
		String end = getString("ENDE", "UUID", uuid);
		// No row gives 0, which is kept apart from -1 so it never reads as permanent.
		return end == null ? 0 : Long.parseLong(end);
	}

	public static String getReason(String uuid) {
		return getString("Grund", "UUID", uuid);
	}

	/**
	 * The UUID under which the given name is banned, or null.
	 */
	public static String getUUID(String playername) {
		return getString("UUID", "Spielername", playername);
	}

	public static String getRemainingTime(String uuid) {
		long end = getEnd(uuid);
		if (end == -1) {
			return "§4permanent";
		}
		// Example: 694,861 seconds left gives 1 week, 1 day, 1 hour, 1 minute and 1 second. An end
		// in the past gives negative parts.
		long seconds = (end - System.currentTimeMillis()) / 1000;
		long weeks = seconds / (7 * 24 * 60 * 60);
		long days = seconds / (24 * 60 * 60) % 7;
		long hours = seconds / (60 * 60) % 24;
		long minutes = seconds / 60 % 60;
		return time(weeks, "Woche", "Wochen") + " " + time(days, "Tag", "Tage") + " " + time(hours, "Stunde", "Stunden") + " "
				+ time(minutes, "Minute", "Minuten") + " " + time(seconds % 60, "Sekunde", "Sekunden");
	}

	/**
	 * The four configured lines of the ban screen, & turned into the § colour prefix, with the reason and the
	 * remaining time filled in.
	 */
	public static String getBanMessage(String uuid) {
		// Reads the reason and end from the table, so in ban() it has to run after the insert. A
		// missing reason shows as the text "null".
		return configs.cfg.getString("BanSystem.BanMessage").replace("&", "§") + "\n" + configs.cfg.getString("BanSystem.BanMessage2").replace("&", "§").replace("%reason%", String.valueOf(getReason(uuid))) + "\n" + configs.cfg.getString("BanSystem.BanMessage3").replace("&", "§").replace("%time%", getRemainingTime(uuid)) + "\n" + configs.cfg.getString("BanSystem.BanMessage4").replace("&", "§");
	}

	public static List<String> getBannedPlayers() {
		List<String> list = new ArrayList<>();
		try (PreparedStatement st = prepare("SELECT Spielername FROM BannedPlayers")) {
			// Closing the statement also closes this ResultSet.
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				list.add(rs.getString("Spielername"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	private static String time(long value, String one, String more) {
		// The singular is used only for exactly 1, so 0 shows the plural, as in "0 Wochen".
		return "§e" + value + " §7" + (value == 1 ? one : more);
	}

	private static PreparedStatement prepare(String query) throws SQLException {
		return AdminMain.getPlugin().sql.getConnection().prepareStatement(query);
	}

	/**
	 * The column of the first row whose key column holds the value, or null when there is none.
	 */
	private static String getString(String column, String key, String value) {
		// Column and key names are pasted into the SQL and only the value is bound, so callers
		// pass just the fixed column names.
		try (PreparedStatement st = prepare("SELECT " + column + " FROM BannedPlayers WHERE " + key + " = ?")) {
			st.setString(1, value);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				return rs.getString(column);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
}
