/*
 * LOWEST priority makes this the first chat handler, so later listeners see its cancellation or
 * the starred text. All database work uses the plugin's one SQL connection. When an SQLException
 * occurs it is printed and that step is skipped, so the line goes on without the mute check or
 * without full filtering.
 */
package me.Fabian996.AdminInv2.Events;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Pattern;

import me.Fabian996.AdminInv2.Main.AdminMain;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Runs before PlayerEvents re-sends admin chat: mute check (mutedplayers), anti-spam cool-down,
 * then the badwords and antiadlist words are replaced by stars.
 */
public class PlayerFilter implements Listener {
	
	@EventHandler(priority = EventPriority.LOWEST)
	public void onFilter(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		Connection conn = AdminMain.getPlugin().sql.getConnection();
		long now = System.currentTimeMillis();
		
		// /tempmute can leave several rows; the latest End counts.
		long end = 0;
		boolean muted = false;
		
		try (PreparedStatement st = conn.prepareStatement("SELECT End FROM mutedplayers WHERE UUID = ?")) {
			
			st.setString(1, p.getUniqueId().toString());
			ResultSet rs = st.executeQuery();
			
			// Every row counts: muted becomes true and end keeps the largest End, so a shorter
			// later mute does not cut a longer one short.
			while(rs.next()) {
				
				muted = true;
				end = Math.max(end, rs.getLong("End"));
				
			}
			
			// An expired mute is cleared by deleting all the player's rows on their first chat
			// after it ends; that line then goes through.
			if(muted && end <= now) {
				
				try (PreparedStatement delete = conn.prepareStatement("DELETE FROM mutedplayers WHERE UUID = ?")) {
					
					delete.setString(1, p.getUniqueId().toString());
					delete.executeUpdate();
					
				}
				
			}
			
		} catch (SQLException e1) {
			
			e1.printStackTrace();
			
		}
		
		if(muted && end > now) {
			
			e.setCancelled(true);
			
			// The time left, told with the same text and placeholders /tempmute sends the muted
			// player.
			long left = (end - now) / 1000;
			// For example, 694861 seconds left is 1 week, 1 day, 1 hour, 1 minute and 1 second.
			// Only a value above 1 picks the plural word.
			long weeks = left / 604800;
			long days = left / 86400 % 7;
			long hours = left / 3600 % 24;
			long minutes = left / 60 % 60;
			long seconds = left % 60;
			
			String msg = configs.cfg.getString("MuteSystem.Tempmute.MessagePlayer");
			msg = msg.replaceAll("&", "§");
			msg = msg.replaceAll("%wochen%", weeks + "");
			msg = msg.replaceAll("%w%", weeks > 1 ? "Wochen" : "Woche");
			msg = msg.replaceAll("%tage%", days + "");
			msg = msg.replaceAll("%d%", days > 1 ? "Tage" : "Tag");
			msg = msg.replaceAll("%stunden%", hours + "");
			msg = msg.replaceAll("%h%", hours > 1 ? "Stunden" : "Stunde");
			msg = msg.replaceAll("%minuten%", minutes + "");
			msg = msg.replaceAll("%min%", minutes > 1 ? "Minuten" : "Minute");
			msg = msg.replaceAll("%sekunden%", seconds + "");
			msg = msg.replaceAll("%sek%", seconds > 1 ? "Sekunden" : "Sekunde");
			
			p.sendMessage(msg);
			return;
			
		}
		
		// A second line within 2 seconds of the last accepted one is refused.
		if(!p.hasPermission("admininv.bypass")) {
			
			// The map is keyed by player name. Only the put below records a time, so a refused
			// line does not restart the wait, and bypass holders are never stored.
			Long last = message.cooldown.get(p.getName());
			
			if(last != null && now - last < 2000) {
				
				e.setCancelled(true);
				p.sendMessage("§8[§6§lSystem§8]§r " + message.AntiSpam);
				return;
				
			}
			
			message.cooldown.put(p.getName(), now);
			
		}
		
		String msg = e.getMessage();
		
		// Both lists are read in one query and applied in turn to the same text, so a word on
		// either list is starred.
		try (PreparedStatement st = conn.prepareStatement("SELECT Wort FROM badwords UNION ALL SELECT Wort FROM antiadlist")) {
			
			ResultSet rs = st.executeQuery();
			
			while(rs.next()) {
				
				String word = rs.getString("Wort");
				// Case-insensitive and literal; each character of the word becomes one '*'.
				msg = msg.replaceAll("(?i)" + Pattern.quote(word), word.replaceAll(".", "*"));
				
			}
			
		} catch (SQLException e1) {
			
			e1.printStackTrace();
			
		}
		
		// The message is set even when no word matched, which leaves the line unchanged.
		e.setMessage(msg);
		
	}

}
