/*
 * Keeps bans from the BannedPlayers table in effect at login. A banned player whose end time has
 * passed has the row removed and is let in, and any other banned player is refused with the ban
 * message. On join, a player BanManager does not report as banned is passed to BanManager.unban.
 */
package me.Fabian996.AdminInv2.Events;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import me.Fabian996.AdminInv2.BanSystem.BanManager;
import me.Fabian996.AdminInv2.Main.AdminMain;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;

public class BanSystemEvents implements Listener {

	@EventHandler(priority= EventPriority.HIGH)
	public void onBanned(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		if(!BanManager.isBanned(p.getUniqueId().toString())) {
			
			BanManager.unban(p.getUniqueId().toString());
			
		}
		
	}
	
@EventHandler
public void onLogin(PlayerLoginEvent e) {
		
		Player p = e.getPlayer();
		
		if(BanManager.isBanned(p.getUniqueId().toString())) {
			
			long current = System.currentTimeMillis();
			long end = BanManager.getEnd(p.getUniqueId().toString());
			
			// An end of -1 never counts as expired and always leads to the refusal; e.g. end 5,000
			// with current 9,000 is expired, and its row is deleted by name, not UUID.
			if(end <= current && end != -1) {
				
				try (PreparedStatement st = AdminMain.getPlugin().sql.getConnection().prepareStatement("DELETE FROM BannedPlayers WHERE Spielername = ?")) {
					
					st.setString(1, p.getName());
					st.executeUpdate();
					
				} catch (SQLException e1) {
					
					e1.printStackTrace();
					
				}
				
				
			} else {
				
				String msg = BanManager.getBanMessage(p.getUniqueId().toString());
				
				e.disallow(PlayerLoginEvent.Result.KICK_BANNED, msg);
				
			}
			
		}
		
	}
	
}
