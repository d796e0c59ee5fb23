/*
 * Runs the /censor command, which lets a sender holding admininv.censor list, add and remove
 * entries in two database tables: badwords for the blacklist and antiadlist for the anti-ad list.
 * The number of arguments picks the action: at most one shows the help, three add or remove, and
 * two with check list a table; any other count does nothing. Each branch reads with a prepared
 * statement on the plugin's connection. It answers with a text from configs.cfg, where & becomes
 * the § color marker and a %word%, %ads% or %id% placeholder is filled in.
 */
package me.Fabian996.AdminInv2.Commands;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import me.Fabian996.AdminInv2.Library.MySQL;
import me.Fabian996.AdminInv2.Main.AdminMain;
import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd_censor implements CommandExecutor {
	
	/**
	 * Evaluated once when the executor is constructed, so the plugin and its MySQL object have to
	 * exist at that point.
	 */
	MySQL sql = AdminMain.getPlugin().getMySQL();
	
	/**
	 * Returns true only from the help, remove, duplicate-add and non-empty check paths. All others
	 * reach the final return false, which makes Bukkit also show the command's usage text: a
	 * successful add, an empty check, a caught SQLException, a missing permission or an unmatched
	 * argument.
	 */
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
		
		// Nothing here needs a player, so the console may use the command too.
		CommandSender p = cs;
		
		if (cmd.getName().equalsIgnoreCase("censor")) {
			if (p.hasPermission("admininv.censor")) {
				
				// Zero or one argument, e.g. /censor or /censor black, cannot name an action and
				// only gets the help lines.
				if (args.length <= 1) {
					
					helpPage(p);
					
					return true;
				}
				
				// Three arguments are the list name, add or remove, then the word or the numeric
				// ID. A first argument other than black or antiads, or a second other than add or
				// remove, sends nothing.
				if (args.length == 3) {
					if (args[0].equalsIgnoreCase("black")) {
						if (args[1].equalsIgnoreCase("remove")) {
							try {
								
								// A non-numeric ID is not listed either; the catch below says so.
								int id = Integer.parseInt(args[2]);
						        Connection conn = AdminMain.getPlugin().sql.getConnection();
						        ResultSet rs = null;
						        PreparedStatement st = null;
						        
						        st = conn.prepareStatement("SELECT Wort FROM badwords WHERE ID = '" + id + "'");
						        
						        rs = st.executeQuery();
						        
						        // isBeforeFirst is true only when the query returned at least one
						        // row, which tells an existing ID from a missing one; next then
						        // steps onto that row.
						        if (rs.isBeforeFirst()) {
						        	rs.next();
						        	// The row is deleted through the plugin's queryUpdate helper,
						        	// and the word for the reply is then taken from the row read
						        	// by the query above.
						        	AdminMain.getPlugin().sql.queryUpdate("DELETE FROM badwords WHERE ID = '" + id + "'");
						        	String word = rs.getString("Wort");
						        	st.close();
						        	cs.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Censor.Blacklist.removeWord").replaceAll("&", "§").replaceAll("%word%", word));
						        	
						        	return true;
						        	
						        } else {
						        	
						        	st.close();
						        	cs.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Censor.Blacklist.notinList").replaceAll("&", "§").replaceAll("%id%", args[2]));
						        	return true;
						        }
							} catch (NumberFormatException e) {
								// Reached when args[2] is not an int, e.g. /censor black remove
								// foo, and answers with the same not-listed text, using the raw
								// argument as %id%.
								cs.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Censor.Blacklist.notinList").replaceAll("&", "§").replace("%id%", args[2]));
								return true;
							} catch (SQLException e) {
								// A database error only prints the stack trace; no reply is sent
								// and the method goes on to return false.
								e.printStackTrace();
							}
						} else {
							if (args[1].equalsIgnoreCase("add")) {
								
								// Collects every stored word so the new one can be checked for a
								// duplicate in memory before inserting.
								List<String> words = new ArrayList<String>();
								
								Connection conn = AdminMain.getPlugin().sql.getConnection();
						        ResultSet rs = null;
						        PreparedStatement st = null;
						        
						        try {
						        
						        st = conn.prepareStatement("SELECT Wort FROM badwords");
						        rs = st.executeQuery();
						        
						        
						        if (rs.isBeforeFirst()) {
						        	while (rs.next()) {
						        		
						        		words.add(rs.getString("Wort"));
						        	}
						        }
						        st.close();
						        
						        // The duplicate test is exact and case-sensitive on the stored
						        // text: with Spam stored, spam is not found and is inserted, while
						        // replies always show the word in lower case.
						        if (words.contains(args[2])) {
						        	
						        	String msg1 = configs.cfg.getString("Censor.Blacklist.isinList").replaceAll("&", "§").replace("%word%", args[2].toLowerCase());
						        	p.sendMessage("§8[§6§lSystem§8]§r " + msg1);
						    		return true;
						    	}
						        
						        String msg = configs.cfg.getString("Censor.Blacklist.addWord").replaceAll("&", "§").replace("%word%", args[2].toLowerCase());
						        // The word is stored as typed and bound as a parameter. No return
						        // follows the confirmation, so the add path ends at return false.
						        PreparedStatement insert = conn.prepareStatement("INSERT INTO badwords (Wort) VALUES (?)");
						        insert.setString(1, args[2]);
						        insert.executeUpdate();
						        insert.close();
						        p.sendMessage("§8[§6§lSystem§8]§r " + msg);
						        
						      
						        } catch (SQLException e) {
						        	e.printStackTrace();
						        }
							}
						}
					} else {
						// The anti-ad branch repeats the blacklist logic on antiadlist, with the
						// Censor.Antiads texts and the %ads% placeholder in place of %word%.
						if (args[0].equalsIgnoreCase("antiads")) {
							
							if(args[1].equalsIgnoreCase("remove")) {
								try {
									
									// As with the blacklist, a non-numeric ID is reported as not listed.
									int id = Integer.parseInt(args[2]);
							        Connection conn = AdminMain.getPlugin().sql.getConnection();
							        ResultSet rs = null;
							        PreparedStatement st = null;
							        
							        st = conn.prepareStatement("SELECT Wort FROM antiadlist WHERE ID = '" + id + "'");
							        
							        rs = st.executeQuery();
							        
							        if (rs.isBeforeFirst()) {
							        	rs.next();
							        	AdminMain.getPlugin().sql.queryUpdate("DELETE FROM antiadlist WHERE ID = '" + id + "'");
							        	String word = rs.getString("Wort");
							        	st.close();
							        	cs.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Censor.Antiads.removeAds").replaceAll("&", "§").replaceAll("%ads%", word));
							        	
							        	return true;
							        	
							        } else {
							        	
							        	st.close();
							        	cs.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Censor.Antiads.notinList").replaceAll("&", "§").replaceAll("%id%", args[2]));
							        	return true;
							        }
								} catch (NumberFormatException e) {
									cs.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Censor.Antiads.notinList").replaceAll("&", "§").replace("%id%", args[2]));
									return true;
								} catch (SQLException e) {
									e.printStackTrace();
								}
							} else {
								if (args[1].equalsIgnoreCase("add")) {
									
									List<String> words = new ArrayList<String>();
									
									Connection conn = AdminMain.getPlugin().sql.getConnection();
							        ResultSet rs = null;
							        PreparedStatement st = null;
							        
							        try {
							        
							        st = conn.prepareStatement("SELECT Wort FROM antiadlist");
							        rs = st.executeQuery();
							        
							        
							        if (rs.isBeforeFirst()) {
							        	while (rs.next()) {
							        		
							        		words.add(rs.getString("Wort"));
							        	}
							        }
							        st.close();
							        
							        if (words.contains(args[2])) {
							        	
							        	String msg1 = configs.cfg.getString("Censor.Antiads.isinList").replaceAll("&", "§").replace("%ads%", args[2].toLowerCase());
							        	p.sendMessage("§8[§6§lSystem§8]§r " + msg1);
							    		return true;
							    	}
							        
							        String msg = configs.cfg.getString("Censor.Antiads.addAds").replaceAll("&", "§").replace("%ads%", args[2].toLowerCase());
							        PreparedStatement insert = conn.prepareStatement("INSERT INTO antiadlist (Wort) VALUES (?)");
							        insert.setString(1, args[2]);
							        insert.executeUpdate();
							        insert.close();
							        p.sendMessage("§8[§6§lSystem§8]§r " + msg);
							        
							      
							        } catch (SQLException e) {
							        	e.printStackTrace();
							        }
								}
							}
						}
					}
				} 
				// Two arguments with check list a table; any other second argument, such as add
				// without a word, sends nothing.
				if (args.length == 2) {
					if (args[0].equalsIgnoreCase("black")) {
						if (args[1].equalsIgnoreCase("check")) {
							
							Connection conn = AdminMain.getPlugin().sql.getConnection();
					        ResultSet rs = null;
					        PreparedStatement st = null;
					        
					        try {
					        
					        st = conn.prepareStatement("SELECT ID, Wort FROM badwords");
					        rs = st.executeQuery();
					        
					        
					        if (rs.isBeforeFirst()) {
					        	while (rs.next()) {
					        		
					        		// Each row is sent as its ID and word, e.g. [3] : spam, which
					        		// gives the ID that remove needs.
					        		p.sendMessage("§a[" + rs.getInt("ID") + "] : " + rs.getString("Wort"));
					        	}
					        	return true;
					        } else {
					        	
					        	// An empty table only sends the isEmpty text and then falls
					        	// through to return false.
					        	p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Censor.Blacklist.isEmpty").replaceAll("&", "§"));
					        }
					        
					        } catch (SQLException e) {
					        	e.printStackTrace();
					        	
					        	
					        	// A failed query is reported to the sender with the same text as
					        	// an empty list.
					        	String msg = configs.cfg.getString("Censor.Blacklist.isEmpty").replaceAll("&", "§");
								
								p.sendMessage("§8[§6§lSystem§8]§r " + msg);
					        }
						
						}
					} else {
						if (args[0].equalsIgnoreCase("antiads")) {
							
							if (args[1].equalsIgnoreCase("check")) {
								
								Connection conn = AdminMain.getPlugin().sql.getConnection();
						        ResultSet rs = null;
						        PreparedStatement st = null;
						        
						        try {
						        
						        st = conn.prepareStatement("SELECT ID, Wort FROM antiadlist");
						        rs = st.executeQuery();
						        
						        
						        if (rs.isBeforeFirst()) {
						        	while (rs.next()) {
						        		
						        		p.sendMessage("§a[" + rs.getInt("ID") + "] : " + rs.getString("Wort"));
						        	}
						        	return true;
						        } else {
						        	
						        	p.sendMessage("§8[§6§lSystem§8]§r " + configs.cfg.getString("Censor.Antiads.isEmpty").replaceAll("&", "§"));
						        }
						        
						        } catch (SQLException e) {
						        	e.printStackTrace();
						        	
						        	
						        	String msg = configs.cfg.getString("Censor.Antiads.isEmpty").replaceAll("&", "§");
									
									p.sendMessage("§8[§6§lSystem§8]§r " + msg);
						        }
							}
						}
					}
				}
			} else {
				// Without admininv.censor the sender only gets the no-permission text.
				p.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
			}
		} else {
			// Reached only when this executor handles a command whose name is not censor.
			helpPage(p);
		}
		
		return false;
	}
	
	/**
	 * Sends the two usage lines to any sender, player or console.
	 */
	private void helpPage(CommandSender p) {
		p.sendMessage("§8[§6§lSystem§8]§r Use /censor <black/antiads> <add/remove> <Word/ID>");
		p.sendMessage("§8[§6§lSystem§8]§r Use /censor <black/antiads> check");
		
	}

}
