/*
 * Shows a player their stored playtime as days, hours and minutes, read by player name from the
 * ontime table through the plugin's MySQL connection. The three counts start at zero and stay
 * there if no row matches or the query fails. getdecimal pads each count before they are joined
 * into one chat line.
 */
package me.Fabian996.AdminInv2.Commands;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;

import me.Fabian996.AdminInv2.Library.MySQL;
import me.Fabian996.AdminInv2.Main.AdminMain;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_Ontime implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
		if (cmd.getName().equalsIgnoreCase("ontime")) {
			// The time read is the sender's own, so only a player has one.
			if (!(cs instanceof Player)) {
				cs.sendMessage("§8[§6§lSystem§8]§r " + message.Your_Player);
				return true;
			}
			Player p = (Player) cs;
			MySQL sql = AdminMain.getPlugin().getMySQL();
			if (args.length == 0) {
				Connection con = sql.getConnection();
				ResultSet rs = null;
				PreparedStatement st = null;
				int hours = 0;
				int minutes = 0;
				int days = 0;
				try {
					st = con.prepareStatement("SELECT * FROM ontime WHERE Spielername=?");
					st.setString(1, p.getName());
					rs = st.executeQuery();
					// isBeforeFirst is true only when the result has rows, so next() runs only
					// then and only the first matching row is read.
					if (rs.isBeforeFirst()) {
						rs.next();
			
						hours = rs.getInt("hours");
						minutes = rs.getInt("minutes");
						days = rs.getInt("days");
					}
					// Closing the statement also closes its result set under JDBC.
					st.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
				String shours = getdecimal(hours);
				String sdays = getdecimal(days);
				String sminutes = getdecimal(minutes);
				if (p == null) {
					p.sendMessage("§9Ontime ⋙§r "+configs.cfg.getString("Allgemein.NoPlayer").replaceAll("&", "§"));
				} else {
					// For 1 day, 5 hours and 30 minutes this reads 01 T 05 h 30 min.
					p.sendMessage("§9Ontime ⋙§r "+"§2Spielzeit: §r" + sdays + " §2T §r" + shours + " §2h §r" + sminutes + " §2min");
				}
			} else {
				cs.sendMessage("§8[§6§lSystem§8]§r §4WrongSyntax: §rUse please /ontime'");
			}
		}
		return false;
	}

	/**
	 * Values below 10 go through the 00 pattern, so 7 becomes 07; 10 and above are printed as they
	 * are, so 125 stays 125.
	 */
	public static String getdecimal(Integer i){
		if(i<10){
			DecimalFormat df = new DecimalFormat("00");
			return df.format(i);
		}else{
			return String.valueOf(i);
		}	
	}
}
