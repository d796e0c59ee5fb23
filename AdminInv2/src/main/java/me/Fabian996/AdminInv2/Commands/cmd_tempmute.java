/*
 * Mutes an online player for a span given as an amount and a unit letter, for senders holding
 * admininv.tempmute. The span becomes an end instant in epoch milliseconds, which is stored with
 * the target's name and UUID in the mutedplayers table. The sender then gets a confirmation, and
 * the target gets the span broken into weeks, days, hours, minutes and seconds. Messages come from
 * the MuteSystem.Tempmute config section where present.
 */
package me.Fabian996.AdminInv2.Commands;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.UUID;

import me.Fabian996.AdminInv2.Main.AdminMain;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_tempmute implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("tempmute")) {
			
			// Fewer than two arguments get the usage line, yet the method goes on to the sender
			// and permission checks below.
			if(args.length < 2) {
				
				cs.sendMessage("§8[§4AdminInv§8]§r Use: /tempmute <Player> <time> <s/m/h/d/w>");
				
			}
			
			if(cs instanceof Player) {
				
				Player p = (Player) cs;
				
				if(p.hasPermission("admininv.tempmute")) {
					
					// Any count other than three stops here without a reply, except that fewer
					// than two already got the usage line.
					if(args.length == 3) {
						
						// Looks only among online players; an offline name ends the command
						// without a message.
						Player tar = Bukkit.getPlayer(args[0]);
						
						if(tar != null) {
							
							long seconds = 0;
							long minutes = 0;
							long hours = 0;
							long days = 0;
							long weeks = 0;
							long millis = 0;
							
							long end = 0;
							
							// Both the end instant and the remaining span shown to the target are
							// measured from this one reading.
							long current = System.currentTimeMillis();
							
							// A non-numeric amount gets the usage line.
							try {
								Long.valueOf(args[1]);
							} catch (NumberFormatException e) {
								p.sendMessage("§8[§4AdminInv§8]§r Use: /tempmute <Player> <time> <s/m/h/d/w>");
								return true;
							}
							
							// Each unit block turns the amount into milliseconds and adds it to
							// now, e.g. "2 h" gives 2*60*60*1000 = 7,200,000 ms. An unknown unit
							// letter leaves end at 0 and gets the usage line.
							if(args[2].equalsIgnoreCase("s")) {
								
								seconds = Long.valueOf(args[1]);
								millis = seconds * 1000;
								end = current;
								
								end = end + millis;
								
							}
							
							if(args[2].equalsIgnoreCase("m")) {
								
								minutes = Long.valueOf(args[1]);
								millis = minutes * 60;
								millis = millis * 1000;
								end = current;
								end = end + millis;
								
							}
							
							if(args[2].equalsIgnoreCase("h")) {
								
								hours = Long.valueOf(args[1]);
								millis = hours * 60;
								millis = millis * 60;
								millis = millis * 1000;
								end = current;
								end = end + millis;
								
								
							}
							
							if(args[2].equalsIgnoreCase("d")) {
								
								days = Long.valueOf(args[1]);
								millis = days * 24;
								millis = millis * 60;
								millis = millis * 60;
								millis = millis * 1000;
								end = current;
								end = end + millis;
								
							}
							
							if(args[2].equalsIgnoreCase("w")) {
								
								weeks = Long.valueOf(args[1]);
								millis = weeks * 7;
								millis = millis * 24;
								millis = millis * 60;
								millis = millis * 60;
								millis = millis * 1000;
								end = current;
								end = end + millis;
								
							}
							
							if(end == 0) {
								p.sendMessage("§8[§4AdminInv§8]§r Use: /tempmute <Player> <time> <s/m/h/d/w>");
								return true;
							}
							
							// The UUID is stored in its string form and end as decimal text; an
							// SQL failure is only printed, and both messages below are still sent.
							UUID uuids = tar.getUniqueId();
							try (PreparedStatement st = AdminMain.getPlugin().sql.getConnection().prepareStatement("INSERT INTO mutedplayers "
									+ "(Spielername, UUID, End) VALUES (?, ?, ?)")) {
								
								st.setString(1, tar.getName());
								st.setString(2, String.valueOf(uuids));
								st.setString(3, String.valueOf(end));
								st.executeUpdate();
								
							} catch (SQLException e1) {
								
								e1.printStackTrace();
								
							}
							
							if(configs.cfg.contains("MuteSystem.Tempmute.Finish")) {
								
								String msg = configs.cfg.getString("MuteSystem.Tempmute.Finish");

								// & becomes the § colour prefix, and %time% and %einheit% take the
								// amount and unit letter exactly as typed, so the sender reads
								// back "2 h".
								msg = msg.replaceAll("&", "§");
								msg = msg.replaceAll("%time%", args[1]);
								msg = msg.replaceAll("%einheit%", args[2]);
								
								p.sendMessage(msg);
								
							} else {
								
								p.sendMessage("§8[§6§lSystem§8]§r §7The player was muted for §e" + args[1] + " " + args[2] + "§7.");
								
							}
							
							// This equals millis, since end was current plus millis. The loops
							// carry it up a unit at a time: 90 minutes is 5,400,000 ms, then 5,400
							// s, then 90 min, then 1 h 30 min with 0 days and 0 weeks.
							long remainmillis = end - current;
							long remainseconds = 0;
							long remainminutes = 0;
							long remainhours = 0;
							long remaindays = 0;
							long remainweeks = 0;
							
							while(remainmillis >= 1000) {
								
								remainmillis = remainmillis - 1000;
								remainseconds++;
								
							}
							
							while(remainseconds >= 60) {
								
								remainseconds = remainseconds - 60;
								remainminutes++;
								
							}
							
							while(remainminutes >= 60) {
								
								remainminutes = remainminutes - 60;
								remainhours++;
								
							}
							
							while(remainhours >= 24) {
								
								remainhours = remainhours - 24;
								remaindays++;
								
							}
							
							while(remaindays >= 7) {
								
								remaindays = remaindays - 7;
								remainweeks++;
								
							}
							
							String w = "";
							String d = "";
							String h = "";
							String m = "";
							String s = "";
							
							// Only counts above 1 take the German plural, so 0 and 1 both use the
							// singular, e.g. 0 weeks gives Woche.
							if(remainweeks > 1) {
								
								w = "Wochen";
								
							} else {
								
								w = "Woche";
								
							}
							if(remaindays > 1) {
								
								d = "Tage";
								
							} else {
								
								d = "Tag";
								
							}
							if(remainhours > 1) {
								
								h = "Stunden";
								
							} else {
								
								h = "Stunde";
								
							}
							if(remainminutes > 1) {
								
								m = "Minuten";
								
							} else {
								
								m = "Minute";
								
							}
							if(remainseconds > 1) {
								
								s = "Sekunden";
								
							} else {
								
								s = "Sekunde";
								
							}
							
							// The target is told only when MessagePlayer is configured; zero units
							// are still filled in, so a 2-hour mute sends 0 for weeks, days,
							// minutes and seconds.
							if(configs.cfg.contains("MuteSystem.Tempmute.MessagePlayer")) {
								
								String msg = configs.cfg.getString("MuteSystem.Tempmute.MessagePlayer");
								msg = msg.replaceAll("&", "§");
								msg = msg.replaceAll("%wochen%", remainweeks + "");
								msg = msg.replaceAll("%w%", w);
								msg = msg.replaceAll("%tage%", remaindays + "");
								msg = msg.replaceAll("%d%", d);
								msg = msg.replaceAll("%stunden%", remainhours + "");
								msg = msg.replaceAll("%h%", h);
								msg = msg.replaceAll("%minuten%", remainminutes + "");
								msg = msg.replaceAll("%min%", m);
								msg = msg.replaceAll("%sekunden%", remainseconds + "");
								msg = msg.replaceAll("%sek%", s);
								
								tar.sendMessage(msg);
								
							}
							
						}
						
					}
					
				} else {
					
					// Players without the permission get the NoPerm text; non-player senders get
					// Your_Player below.
					p.sendMessage("§8[§4AdminInv§8]§r " + message.NoPerm);
					
				}
				
			} else {
				
				cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
				
			}
			
		}
		
		return false;
	}

}
