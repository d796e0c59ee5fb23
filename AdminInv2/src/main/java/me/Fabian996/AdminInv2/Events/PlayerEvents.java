/*
 * Player listeners that share static state on the message class: the mute and maintenance flags,
 * the vanished list, the command-spy names and the god-mode and freeze UUID sets. Each handler
 * reads that state or the config to cancel its event, to rewrite a join, quit or kick message or
 * the server-list entry, or, on a first join, to insert an ontime row.
 */
package me.Fabian996.AdminInv2.Events;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.TimeZone;

import me.Fabian996.AdminInv2.Main.AdminMain;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class PlayerEvents implements Listener {
	
	@EventHandler(ignoreCancelled = true, priority = EventPriority.LOW)
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		// The sender is online and in its own world, so the loop always reaches the sender and the
		// event is always cancelled; an admin's line thus goes only to players in the same world,
		// with & colour codes translated.
		if(p.hasPermission("admininv.admin") || p.hasPermission("admininv.*")) {
			
			String msg1 = e.getMessage();
			
			for(Player OPlayers : Bukkit.getOnlinePlayers()) {
				
				if(OPlayers.getWorld() == p.getWorld()) {
					
					OPlayers.sendMessage(p.getName() + " §f>> " + ChatColor.translateAlternateColorCodes('&', msg1));
					e.setCancelled(true);
					
				}
				
			}
			
		}
		
		// While message.mute is set, chat is cancelled, except for operators and holders of
		// globalmute, admininv.* or ignoremute; an admin line re-sent above stays cancelled.
		if(message.mute == true) {
			
			if(!p.isOp() && !p.hasPermission("admininv.globalmute") && !e.getPlayer().hasPermission("admininv.*") && !e.getPlayer().hasPermission("admininv.ignoremute")) {
				
				e.setCancelled(true);
				
			}
			
		}
		
	}
	
	@EventHandler(priority= EventPriority.HIGH)
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		
		// Maintenance on join reads Wartung.Status from config, whereas onKick and onWartung read
		// message.wartungs; joiners lacking the permission are kicked.
		if(configs.cfg.getString("Wartung.Status") != null && configs.cfg.getBoolean("Wartung.Status")) {
			
			if(e.getPlayer().hasPermission("admininv.wartung") || e.getPlayer().hasPermission("admininv.*")) {
				
				e.setJoinMessage("§c§lWartung §r" + e.getPlayer().getName() + " " + message.WartungJoin);
				
			} else {
				
				e.getPlayer().kickPlayer(message.kick_msg);
				
			}
			
		}
		
	// Both branches set the join message, so this replaces the maintenance line set above.
	if(configs.cfg.getBoolean("Join.Status") ) {
			
			e.setJoinMessage(configs.cfg.getString("Join.JoinMessage").replaceAll("&", "§").replace("%player%", p.getName()));
			
		} else {
			
			e.setJoinMessage("");
			
		}
		
		// One fixed UUID gets its own line in place of the configured one.
		if(e.getPlayer().getUniqueId().toString().equals("00000000-0000-3000-8000-000000000000")) {
			
			e.setJoinMessage("§7[§a§l+§7] §7The developer of §4AdminInv2 §7has joined the server.");
			
		}
		
		// Each vanished player is hidden from the newcomer; players already online are not changed
		// here.
		for(Player p1 : message.Vanished) {
			
			e.getPlayer().hidePlayer(p1);
			
		}
		
	}
	
	@EventHandler
	public void onOntime(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		Connection conn = AdminMain.getPlugin().sql.getConnection();
		
		ResultSet rs = null;
		PreparedStatement st = null;
		
		try {
			
			st = conn.prepareStatement("SELECT * FROM ontime WHERE Spielername = ?");
			st.setString(1, p.getName());
			rs = st.executeQuery();
			
			// isBeforeFirst is false for an empty result, so a row is added only when none exists
			// for this name; all counters start at 0 and every value is stored as text.
			if(!rs.isBeforeFirst()) {
				
				 int days = 0;
				 int hours = 0;
				 int minutes = 0;
				 
				 int day = 0;
				 int week = 0;
				 int month = 0;
				 
				 TimeZone zone = TimeZone.getTimeZone("Europe/Berlin");
			        Calendar c = Calendar.getInstance(zone);
			        // The calendar is moved one day ahead before reading, so on the last day of a
			        // month the stored day is 1 and the month is the next one; MONTH counts from
			        // 0, hence the +1.
			        c.add(Calendar.DATE, 1);
			        int weekak = c.get(Calendar.WEEK_OF_YEAR);
			        int monthak = c.get(Calendar.MONTH) + 1;
			        int yearak = c.get(Calendar.YEAR);
			        int dayak = c.get(Calendar.DAY_OF_MONTH);
				 
				 
				try (PreparedStatement insert = AdminMain.instance.sql.getConnection().prepareStatement("INSERT INTO ontime (Spielername, days, hours, minutes, today, thisweek, thismonth, lastday, lastweek, lastmonth, lastyear) "
							+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
					
					insert.setString(1, p.getName());
					insert.setString(2, String.valueOf(days));
					insert.setString(3, String.valueOf(hours));
					insert.setString(4, String.valueOf(minutes));
					insert.setString(5, String.valueOf(day));
					insert.setString(6, String.valueOf(week));
					insert.setString(7, String.valueOf(month));
					insert.setString(8, String.valueOf(dayak));
					insert.setString(9, String.valueOf(weekak));
					insert.setString(10, String.valueOf(monthak));
					insert.setString(11, String.valueOf(yearak));
					insert.executeUpdate();
					
				}
				
			}
			st.close();
			
		} catch (SQLException e1) {
			
			e1.printStackTrace();
			
		}
		
	}
	
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		
		// Removing the leaver keeps later joiners from being told to hide a player who is gone.
		message.Vanished.remove(e.getPlayer());
		
	}
	
@EventHandler(priority= EventPriority.HIGH)
	public void onLeaveMessage(PlayerQuitEvent e) {
		
		Player p = e.getPlayer();
	
		if(configs.cfg.getBoolean("Leave.Status")) {
			
			e.setQuitMessage(configs.cfg.getString("Leave.LeaveMessage").replaceAll("&", "§").replace("%player%", p.getName()));
			
		} else {
			
			e.setQuitMessage("");
			
		}
		
		if(e.getPlayer().getUniqueId().toString().equals("00000000-0000-3000-8000-000000000000")) {
			
			e.setQuitMessage("§7[§c§l-§7] §7The developer of §4AdminInv2 §7has leave the server.");
			
		}
		
	}

@EventHandler
public void onKick(PlayerKickEvent e) {
	
	// Only during maintenance: a kicked player lacking the wartung, * and ignore permissions gets
	// the maintenance text as leave message, and any other player gets the kick message.
	if(message.wartungs) {
		
		if(!e.getPlayer().hasPermission("admininv.wartung") && !e.getPlayer().hasPermission("admininv.*") && !e.getPlayer().hasPermission("admininv.ignore")) {
			
			e.setLeaveMessage(message.WartungModt);
			
		} else {
			
			e.setLeaveMessage(message.kick_msg);
			
		}
		
	}
	
}

@EventHandler
public void onWartung(ServerListPingEvent e) {
	
	if(message.wartungs) {
		
		// The server list then shows 0 slots and the maintenance text.
		e.setMaxPlayers(0);
		e.setMotd(message.WartungModt);
		
	}
	
}

@EventHandler
public void onSpy(PlayerCommandPreprocessEvent e) {
	
	Player p = e.getPlayer();
	String cmd = e.getMessage();
	
	for (Player pl : Bukkit.getOnlinePlayers() ) {
		
		// Spies are matched by name, not UUID, and never see their own commands; the message text
		// includes the leading slash.
		if(message.CommandSpy.contains(pl.getName()) && p != pl) {
			
			pl.sendMessage("§8[§3AdminSpy§8]§r §7>> " + p.getName() + "§c:§6 " + cmd);
			
		}
		
	}
	
}

@EventHandler
public void onGodMode(EntityDamageEvent e) {
	
	if(e.getEntityType() == EntityType.PLAYER) {
		
		Player p = (Player) e.getEntity();
		
		if(message.GodMode.contains(p.getUniqueId())) {
			
			// Any damage to a listed player is cancelled, and food is refilled to 20, the full
			// bar.
			e.setCancelled(true);
			p.setFoodLevel(20);
			
		}
		
	}
	
}

@EventHandler
public void onFreeze(PlayerMoveEvent e) {
	
	// Only a change of position is stopped; a frozen player can still turn the head.
	if(message.Freezes.contains(e.getPlayer().getUniqueId()) && (e.getFrom().getX() != e.getTo().getX() || e.getFrom().getY() != e.getTo().getY() || e.getFrom().getZ() != e.getTo().getZ())) {
		
		// Coordinates are compared exactly, so any shift counts; cancelling sends the player back
		// to the from location.
		e.setCancelled(true);
		
	}
	
}

}
