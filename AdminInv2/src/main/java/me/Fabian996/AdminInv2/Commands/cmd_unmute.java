/*
 * Handles /unmute, reusing the admininv.tempmute permission. The online target's rows are deleted
 * from mutedplayers by player name, then the sender and the target get the MuteSystem.Unmute
 * messages from config.
 */
package me.Fabian996.AdminInv2.Commands;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import me.Fabian996.AdminInv2.Main.AdminMain;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_unmute implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("unmute")) {
			
			if(cs instanceof Player) {
				
				Player p = (Player) cs;
				
				if(p.hasPermission("admininv.tempmute")) {
					
					if(args.length == 1) {
						
						// Only an online player is found; a name not online gets the NoPlayer
						// message.
						Player tar = Bukkit.getServer().getPlayer(args[0]);
						
						if(tar != null) {
							
							// Deleting by name removes every row for that name, so several
							// tempmutes stored for one player all go at once, even though tempmute
							// also stored the UUID.
							try (PreparedStatement st = AdminMain.getPlugin().sql.getConnection().prepareStatement("DELETE FROM mutedplayers WHERE Spielername = ?")) {
								
								st.setString(1, tar.getName());
								st.executeUpdate();
								
							} catch (SQLException e1) {
								
								// A failed delete is only printed; both messages below are still
								// sent.
								e1.printStackTrace();
								
							}
							p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("MuteSystem.Unmute.Message").replaceAll("&", "§").replace("%target%", tar.getName()));
							tar.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("MuteSystem.Unmute.MessageTar").replaceAll("&", "§"));
							
						} else {
							
							p.sendMessage("§8[§6§lSystem§8]§r " + message.NoPlayer);
							
						}
						
					} else {
						
						p.sendMessage("§8[§6§lSystem§8]§r Use: /unmute <Player>");
						
					}
					
				} else {
					
					p.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
					
				}
				
			} else {
				
				cs.sendMessage("§8[§6§lSystem§8]§r " + message.Your_Player);
				
			}
			
		}
		
		return false;
	}

}
