/*
 * Holds chat prefixes, configurable message texts, permission node names and mutable plugin-wide
 * state as static fields shared by the rest of the plugin. The config-backed strings are read from
 * configs.cfg once, in declaration order, when this class is first initialised, with each '&'
 * turned into '§' so it works as a Minecraft colour code; configs.cfg must therefore be loaded
 * before anything touches this class. Because those fields are final, later changes to the
 * configuration do not reach them.
 */
package me.Fabian996.AdminInv2.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;

public class message {
	
	/**
	 * Hard-coded prefixes that use '§' codes directly and do not depend on the configuration.
	 */
	public static final String AdminPrefix = "§8[§4AdminInv§8]§r ";
	public static final String SpyPrefix = "§8[§3AdminSpy§8]§r ";
	public static final String TCPrefix = "§8[§9TeamChat§8]§r ";
	public static final String SystemPrefix = "§8[§6§lSystem§8]§r ";
	public static final String WartungsPrefix = "§c§lWartung §r";
	public static final String BanPrefix = "§cBanSystem ⋙§r ";
	public static final String MySQlPrefix = "§8[§eMySQL§8]§r ";
	public static final String AdminInvAPI = "§8[§eAdmin§5API§8]§r ";
	public static final String PrivatePrefix = "§5§lPrivate ⋙§r ";
	public static final String OntimePrefix = "§9Ontime ⋙§r ";
	
	/**
	 * If a key is absent and getString returns null, replaceAll throws a NullPointerException
	 * during class initialisation, and every later use of this class then fails; each config key
	 * read below must therefore exist.
	 */
	public static final String NoPerm = configs.cfg.getString("Allgemein.NoPermission").replaceAll("&", "§");
	public static final String NoPlayer = configs.cfg.getString("Allgemein.NoPlayer").replaceAll("&", "§");
	public static final String Your_Player = configs.cfg.getString("Allgemein.YouPlayer").replaceAll("&", "§");
	/**
	 * replace gives the same result as the replaceAll used elsewhere, because '&' has no special
	 * regex meaning and '§' contains no '$' or '\'; for example "&aOn" becomes "§aOn" either way.
	 */
	public static final String FlyEnable = configs.cfg.getString("Fly.Enabled").replace("&", "§");
	public static final String FlyDisable = configs.cfg.getString("Fly.Disabled").replace("&", "§");
	
	/**
	 * Key names such as "Modt" and "Jointed" are used as written and must match the configuration
	 * exactly.
	 */
	public static final String WartungOn = configs.cfg.getString("Wartung.Active").replaceAll("&", "§");
	public static final String WartungOff = configs.cfg.getString("Wartung.NotActive").replaceAll("&", "§");
	/**
	 * Fixed at 100 and not read from the configuration.
	 */
	public static final int max_player = 100;
	public static final String WartungModt = configs.cfg.getString("Wartung.Modt").replaceAll("&", "§");
	public static final String WartungJoin = configs.cfg.getString("Wartung.Jointed").replaceAll("&", "§");
	public static final String kick_msg = configs.cfg.getString("Wartung.Message").replaceAll("&", "§");
		
	/**
	 * These help texts repeat the PrivatePrefix text literally instead of concatenating it, so
	 * editing PrivatePrefix does not update them.
	 */
	public static final String cmdhelp_msg = "§5§lPrivate ⋙§r Use: §e/msg [Player] [Message]";
	public static final String cmdhelp_rmsg = "§5§lPrivate ⋙§r Use: §e/r [Message]";
	public static final String Player_notSelf = configs.cfg.getString("Private.NotWriteSelf").replaceAll("&", "§");
	public static final String Message_SyntaxErr = configs.cfg.getString("Private.SyntaxError.Message").replaceAll("&", "§");
	
	public static final String ping_syntax = "Use: §e/ping";

	public static final String ReloadMessage = configs.cfg.getString("Allgemein.Reload").replaceAll("&", "§");
	public static final String Logs_True = configs.cfg.getString("Einstellung.Message.True").replaceAll("&", "§");
	public static final String Logs_False = configs.cfg.getString("Einstellung.Message.False").replaceAll("&", "§");
	
	public static final String onUnknow = configs.cfg.getString("Allgemein.onUnknow").replaceAll("&", "§");
	public static final String onPlugin = configs.cfg.getString("Allgemein.onPlugin").replaceAll("&", "§");
	
	public static final String Global_muteAktive = configs.cfg.getString("GlobalMute.Aktive").replaceAll("&", "§");
	public static final String Global_muteNotAktive = configs.cfg.getString("GlobalMute.NotAktive").replaceAll("&", "§");
	
	public static final String GMc0 = configs.cfg.getString("Gamemode.GM0").replaceAll("&", "§");
	public static final String GMc1 = configs.cfg.getString("Gamemode.GM1").replaceAll("&", "§");
	public static final String GMc2 = configs.cfg.getString("Gamemode.GM2").replaceAll("&", "§");
	public static final String GMc3 = configs.cfg.getString("Gamemode.GM3").replaceAll("&", "§");
	
	/**
	 * Unlike GMc0 to GMc3, these syntax hints are hard-coded and cannot be changed through the
	 * configuration.
	 */
	public static final String syntax_GM_Help = "Use: §3/egm §7<§50§6/§51§6/§52§6/§53§7>";
	public static final String syntax_GMother_Help = "Use: §3/egm <Player> §7<§50§6/§51§6/§52§6/§53§7>";
	
	public static final String Spy = configs.cfg.getString("Spy.Active").replaceAll("&", "§");
	public static final String NoSpy = configs.cfg.getString("Spy.NotActive").replaceAll("&", "§");
	
	public static final String AntiSpam = configs.cfg.getString("Filter.AntiSpam").replaceAll("&", "§");
	
	public static final String Vanish_Aktive = configs.cfg.getString("Vanish.Message.Aktive").replaceAll("&", "§");
	public static final String Vanish_NotAktive = configs.cfg.getString("Vanish.Message.NotAktive").replaceAll("&", "§");
	
	public static final String Teleport_NotOnline =  configs.cfg.getString("Teleport.Message.NotOnline").replaceAll("&", "§");
	public static final String Teleport_To_Player = configs.cfg.getString("Teleport.Message.ToPlayer").replaceAll("&", "§");
	public static final String Teleport_Player_to_Player = configs.cfg.getString("Teleport.Message.PlayertoPlayer").replaceAll("&", "§");
	
	public static final String Heal_SelfHeal = configs.cfg.getString("Heal.Message.YourSelf").replaceAll("&", "§");
	public static final String Heal_notOnline = configs.cfg.getString("Heal.Message.PlayerOffline").replaceAll("&", "§");
	public static final String Heal_Other_Player = configs.cfg.getString("Heal.Message.PlayerOtherHeal").replaceAll("&", "§");
	
	public static final String Kick = configs.cfg.getString("Kick.Message.Kick").replaceAll("&", "§");
	public static final String KickMessage = configs.cfg.getString("Kick.Message.KickMessage").replaceAll("&", "§");
	
	public static final String Forum = configs.cfg.getString("Server.Forum.ID").replaceAll("&", "§");
	public static final String Website = configs.cfg.getString("Server.Website.ID").replaceAll("&", "§");
	public static final String TS = configs.cfg.getString("Server.TS.ID").replaceAll("&", "§");
	
	public static final String Erfolgreich_Message = configs.cfg.getString("Server.Message").replaceAll("&", "§");
	
	public static final String GodMode_Aktive = configs.cfg.getString("GodMode.Aktive").replaceAll("&", "§");
	public static final String GodMode_NoAktive = configs.cfg.getString("GodMode.NotAktive").replaceAll("&", "§");

	/**
	 * stopChat has no initializer, but a static boolean defaults to false, so all four flags start
	 * false and keep whatever value any class last set.
	 */
	public static boolean stopChat;
	public static boolean mute = false;
	public static boolean wartungs = false;
	public static boolean TempMute = false;

	/**
	 * Marking these collections final stops them from being replaced, not from having entries
	 * added or removed. Vanished, Staffs and StaffLog hold Player objects while GodMode and
	 * Freezes hold UUIDs, so lookups must use the matching type.
	 */
	public static final ArrayList<String> Teams = new ArrayList<>();
	public static final ArrayList<String> Team = new ArrayList<>();
	public static final ArrayList<Player> Vanished = new ArrayList<>();
	public static final ArrayList<Player> Staffs = new ArrayList<>();
	public static final ArrayList<Player> StaffLog = new ArrayList<>();
	public static final ArrayList<String> CommandSpy = new ArrayList<>();
	/**
	 * Banlist is not final, so the whole list may be swapped out; code still holding the old
	 * reference would then keep working on the old list.
	 */
	public static ArrayList<String> Banlist = new ArrayList<>();
	public static final List<UUID> GodMode = new ArrayList<>();
	public static final List<UUID> Freezes = new ArrayList<>();
	
	public static final String gui_Heal = configs.cfg.getString("GUI.Items.Heal").replaceAll("&", "§");
	public static final String gui_Fly = configs.cfg.getString("GUI.Items.Fly").replaceAll("&", "§");
	public static final String gui_Wetter = configs.cfg.getString("GUI.Items.Weather").replaceAll("&", "§");
	public static final String gui_Gamemode = configs.cfg.getString("GUI.Items.Gamemode").replaceAll("&", "§");
	public static final String gui_Difficulty = configs.cfg.getString("GUI.Items.Difficulty").replaceAll("&", "§");
	
	public static final String Storm = configs.cfg.getString("GUI.Weather.Storm").replaceAll("&", "§");
	public static final String Clear = configs.cfg.getString("GUI.Weather.Clear").replaceAll("&", "§");
	public static final String Gewitter = configs.cfg.getString("GUI.Weather.Thunder").replaceAll("&", "§");
	
	public static final String Gui_Storm = configs.cfg.getString("GUI.Weather.Item.Storm").replaceAll("&", "§");
	public static final String Gui_Clear = configs.cfg.getString("GUI.Weather.Item.Clear").replaceAll("&", "§");
	public static final String Gui_Thunder = configs.cfg.getString("GUI.Weather.Item.Thunder").replaceAll("&", "§");
	
	public static final String GMi0 = configs.cfg.getString("GUI.Gamemode.Item.GMiI0").replaceAll("&", "§");
	public static final String GMi1 = configs.cfg.getString("GUI.Gamemode.Item.GMiI1").replaceAll("&", "§");
	public static final String GMi2 = configs.cfg.getString("GUI.Gamemode.Item.GMiI2").replaceAll("&", "§");
	public static final String GMi3 = configs.cfg.getString("GUI.Gamemode.Item.GMiI3").replaceAll("&", "§");
	
	/**
	 * ServerName skips the '&' conversion, so colour codes written with '&' stay literal, and a
	 * missing key leaves null here instead of throwing; the AutoBroadcast entries are likewise not
	 * converted.
	 */
	public static final String ServerName = configs.cfg.getString("AutoBroadcast.ServerName");
	public static final List<String> AutoBroadcast = configs.cfg.getStringList("AutoBroadcast.Message");
	/**
	 * broadcasts, Interval and Line are not final, so any class may replace or change them; they
	 * start as an empty list, 300 and 0.
	 */
	public static final List<String> Broadcastlist = new ArrayList<>();
	public static List<String> broadcasts = new ArrayList<>();
	public static int Interval = 300;
	public static int Line = 0;
	
	/**
	 * Entries are found only by the exact key string used to store them, and get on a missing key
	 * returns null, so a cooldown value must be null-checked before it is unboxed to a long.
	 */
	public static final HashMap<String, String> Last_msg_Send_To = new HashMap<>();

	public static final HashMap<String, Long> cooldown = new HashMap<>();

	/**
	 * Permission node names are plain strings, so a typo in a constant silently checks a different
	 * node; perm_playerFix and perm_playerTime sit outside the admininv. namespace used by the
	 * rest.
	 */
	public static final String perm_admin = "admininv.admin";
	public static final String perm_god = "admininv.god";
	public static final String perm_bc = "admininv.broadcast";
	public static final String perm_warp = "admininv.warp";
	public static final String perm_setinfo = "admininv.setinfo";
	public static final String perm_rl = "admininv.reload";
	public static final String perm_rename = "admininv.rename";
	public static final String perm_kick = "admininv.kick";
	public static final String perm_give = "admininv.give";
	public static final String perm_freeze = "admininv.freeze";
	public static final String perm_skull = "admininv.skull";
	public static final String perm_enchant = "admininv.enchant";
	public static final String perm_moderator = "admininv.mod";
	public static final String perm_team = "admininv.team";
	public static final String perm_wartung = "admininv.wartung";
	public static final String perm_playerInfo = "admininv.spielerinfo";
	public static final String perm_cc = "admininv.cc";
	public static final String perm_mute = "admininv.globalmute";
	public static final String perm_heal = "admininv.heal";
	public static final String perm_healother = "admininv.healother";
	public static final String perm_tc = "admininv.tc";
	public static final String perm_info = "admininv.info";
	public static final String perm_invsee = "admininv.invsee";
	public static final String perm_teleport = "admininv.teleport";
	public static final String perm_vanish = "admininv.vanish";
	public static final String perm_ban = "admininv.ban";
	public static final String perm_clear = "admininv.clear";
	public static final String perm_fix = "admininv.fix";
	public static final String perm_censor = "admininv.censor";
	public static final String perm_tempmute = "admininv.tempmute";
	public static final String perm_allPerms = "admininv.*";
	public static final String perm_ignore_WartungKick = "admininv.ignore";
	public static final String perm_ignore_GlobalMute = "admininv.ignoremute";
	public static final String perm_bypass = "admininv.bypass";
	public static final String perm_playerFix = "player.fix";
	public static final String perm_playerTime = "player.ptime";

}
