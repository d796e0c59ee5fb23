package me.Fabian996.AdminInv2.Utils;

import static me.Fabian996.AdminInv2.Utils.configs.cfg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Every config-backed string below is read once, when this class loads. If a key is missing,
 * getString returns null, replaceAll then throws, and the class fails to initialize. Reloading
 * config.yml later does not change these final values.
 */
public class message {

    /**
     * Section signs are Minecraft color codes. Each prefix ends in §r so the text after it starts
     * unformatted.
     */
    public static final String AdminPrefix      = "§8[§4AdminInv§8]§r ";
    public static final String SpyPrefix        = "§8[§3AdminSpy§8]§r ";
    public static final String TCPrefix         = "§8[§9TeamChat§8]§r ";
    public static final String SystemPrefix     = "§8[§6§lSystem§8]§r ";
    public static final String WartungsPrefix   = "§c§lWartung §r";
    public static final String BanPrefix        = "§cBanSystem ⋙§r ";
    public static final String MySQlPrefix      = "§8[§eMySQL§8]§r ";
    public static final String AdminInvAPI      = "§8[§eAdmin§5API§8]§r ";
    public static final String PrivatePrefix    = "§5§lPrivate ⋙§r ";
    public static final String OntimePrefix     = "§9Ontime ⋙§r ";

    /**
     * No perm for the command
     */

    public static final String NoPerm           = cfg.getString("Allgemein.NoPermission").replaceAll("&","§");

    /**
     * No player for the message
     */

    public static final String NoPlayer         = cfg.getString("Allgemein.NoPlayer").replaceAll("&", "§");

    /**
     * Every '&' becomes '§', not only the ones before a color code. Neither character is special
     * in the regex or in the replacement, so replaceAll behaves like replace here.
     */
    public static final String Your_Player      = cfg.getString("Allgemein.YouPlayer").replaceAll("&", "§");

    /**
     * Fly message
     */

    public static final String FlyEnable        = cfg.getString("Fly.Enabled").replace("&","§");
    public static final String FlyDisable       = cfg.getString("Fly.Disabled").replace("&", "§");

    /**
     * Wartung messages and settings
     */

    public static final String WartungOn        = cfg.getString("Wartung.Active").replaceAll("&","§");
    public static final String WartungOff       = cfg.getString("Wartung.NotActive").replaceAll("&", "§");
    /**
     * This is fixed at 100 in code, unlike the maintenance texts around it, which come from
     * config.yml.
     */
    public static final int    max_player       = 100;
    public static final String WartungModt      = cfg.getString("Wartung.Modt").replaceAll("&", "§");
    // this message is send to player how joined and the wartungsmode is aktive
    public static final String WartungJoin      = cfg.getString("Wartung.Jointed").replaceAll("&", "§");
    // the player kick message
    public static final String kick_msg         = cfg.getString("Wartung.Message").replaceAll("&", "§");

    /**
     * the command help message
     */

    public static final String cmdhelp_msg      = "§5§lPrivate ⋙§r Use: §e/msg [Player] [Message]";
    /**
     * These help texts repeat the PrivatePrefix text literally, so changing PrivatePrefix leaves
     * them unchanged.
     */
    public static final String cmdhelp_rmsg     = "§5§lPrivate ⋙§r Use: §e/r [Message]";

    public static final String Player_notSelf   = cfg.getString("Private.NotWriteSelf").replaceAll("&", "§");
    public static final String Message_SyntaxErr= cfg.getString("Private.SyntaxError.Message").replaceAll("&", "§");

    public static final String ping_syntax      = "Use: §e/ping";

    /**
     * Reload message | Logs_Status
     */

    public static final String ReloadMessage    = cfg.getString("Allgemein.Reload").replaceAll("&","§");
    public static final String Logs_True       = cfg.getString("Einstellung.Message.True").replaceAll("&","§");
    public static final String Logs_False      = cfg.getString("Einstellung.Message.False").replaceAll("&","§");

    public static final String onUnknow         = cfg.getString("Allgemein.onUnknow").replaceAll("&", "§");
    public static final String onPlugin         = cfg.getString("Allgemein.onPlugin").replaceAll("&", "§");

    /**
     * Mute messages
     */

    public static final String Global_muteAktive   = cfg.getString("GlobalMute.Aktive").replaceAll("&", "§");
    public static final String Global_muteNotAktive= cfg.getString("GlobalMute.NotAktive").replaceAll("&", "§");

    /**
     * the Gamemode message
     */

    public static final String GMc0             = cfg.getString("Gamemode.GM0").replaceAll("&", "§");
    public static final String GMc1             = cfg.getString("Gamemode.GM1").replaceAll("&", "§");
    public static final String GMc2             = cfg.getString("Gamemode.GM2").replaceAll("&", "§");
    public static final String GMc3             = cfg.getString("Gamemode.GM3").replaceAll("&", "§");
    /**
     * These syntax strings are fixed in code and are not read from config.yml.
     */
    public static final String syntax_GM_Help   = "Use: §3/egm §7<§50§6/§51§6/§52§6/§53§7>";
    public static final String syntax_GMother_Help = "Use: §3/egm <Player> §7<§50§6/§51§6/§52§6/§53§7>";

    /**
     * the aktive Spymode message
     */
    public static final String Spy              = cfg.getString("Spy.Active").replaceAll("&", "§");
    public static final String NoSpy            = cfg.getString("Spy.NotActive").replaceAll("&", "§");

    public static final String AntiSpam         = cfg.getString("Filter.AntiSpam").replaceAll("&","§");

    /**
     * the vanish message
     */
    public static final String Vanish_Aktive    = cfg.getString("Vanish.Message.Aktive").replaceAll("&", "§");
    public static final String Vanish_NotAktive = cfg.getString("Vanish.Message.NotAktive").replaceAll("&", "§");
    /**
     * the teleport message
     */
    public static final String Teleport_NotOnline = cfg.getString("Teleport.Message.NotOnline").replaceAll("&", "§");
    public static final String Teleport_To_Player = cfg.getString("Teleport.Message.ToPlayer").replaceAll("&", "§");
    public static final String Teleport_Player_to_Player = cfg.getString("Teleport.Message.PlayertoPlayer").replaceAll("&", "§");

    /**
     * the heal message
     */

    public static final String Heal_SelfHeal    = cfg.getString("Heal.Message.YourSelf").replaceAll("&", "§");
    public static final String Heal_notOnline   = cfg.getString("Heal.Message.PlayerOffline").replaceAll("&", "§");
    public static final String Heal_Other_Player= cfg.getString("Heal.Message.PlayerOtherHeal").replaceAll("&", "§");

    /**
     * kick message
     */

    public static final String Kick             = cfg.getString("Kick.Message.Kick").replaceAll("&", "§");
    public static final String KickMessage      = cfg.getString("Kick.Message.KickMessage").replaceAll("&", "§");


    /**
     * server command
     */

    public static final String Forum            = cfg.getString("Server.Forum.ID").replaceAll("&","§");
    public static final String Website          = cfg.getString("Server.Website.ID").replaceAll("&","§");
    public static final String TS               = cfg.getString("Server.TS.ID").replaceAll("&","§");

    public static final String Erfolgreich_Message = cfg.getString("Server.Message").replaceAll("&","§");


    /**
     * God mode message
     */

    public static final String GodMode_Aktive   = cfg.getString("GodMode.Aktive").replaceAll("&","§");
    public static final String GodMode_NoAktive = cfg.getString("GodMode.NotAktive").replaceAll("&","§");

    /**
     * GUI
     */

    public static final String gui_Heal         = cfg.getString("GUI.Items.Heal").replaceAll("&", "§");
    public static final String gui_Fly          = cfg.getString("GUI.Items.Fly").replaceAll("&","§");
    public static final String gui_Wetter       = cfg.getString("GUI.Items.Weather").replaceAll("&", "§");
    public static final String gui_Gamemode     = cfg.getString("GUI.Items.Gamemode").replaceAll("&", "§");
    public static final String gui_Difficulty   = cfg.getString("GUI.Items.Difficulty").replaceAll("&", "§");

    public static final String Storm            = cfg.getString("GUI.Weather.Storm").replaceAll("&", "§");
    public static final String Clear            = cfg.getString("GUI.Weather.Clear").replaceAll("&", "§");
    public static final String Gewitter         = cfg.getString("GUI.Weather.Thunder").replaceAll("&", "§");

    public static final String Gui_Storm        = cfg.getString("GUI.Weather.Item.Storm").replaceAll("&", "§");
    public static final String Gui_Clear        = cfg.getString("GUI.Weather.Item.Clear").replaceAll("&", "§");
    public static final String Gui_Thunder      = cfg.getString("GUI.Weather.Item.Thunder").replaceAll("&", "§");

    public static final String GMi0             = cfg.getString("GUI.Gamemode.Item.GMiI0").replaceAll("&", "§");
    public static final String GMi1             = cfg.getString("GUI.Gamemode.Item.GMiI1").replaceAll("&", "§");
    public static final String GMi2             = cfg.getString("GUI.Gamemode.Item.GMiI2").replaceAll("&", "§");
    public static final String GMi3             = cfg.getString("GUI.Gamemode.Item.GMiI3").replaceAll("&", "§");

    /**
     * These are global flags shared by every user of this class. They start as false each time the
     * class loads.
     */
    public static boolean stopChat          = false;
    public static boolean mute              = false;
    public static boolean wartungs          = false;
    public static boolean TempMute          = false;

    /**
     * final fixes only the list reference; the contents stay mutable. ArrayList is not
     * synchronized, and it allows duplicates, so adding an entry twice stores it twice.
     */
    public static final ArrayList<String> Teams         = new ArrayList<>();
    public static final ArrayList<String> Team          = new ArrayList<>();
    public static final ArrayList<Player> Vanished      = new ArrayList<>();
    public static final ArrayList<Player> Staffs        = new ArrayList<>();
    public static final ArrayList<Player> StaffLog      = new ArrayList<>();
    public static final ArrayList<String> CommandSpy    = new ArrayList<>();
    /**
     * Unlike the lists above, Banlist is not final and can be replaced as a whole. Code holding
     * the old reference would then miss the new list.
     */
    public static ArrayList<String> Banlist                     = new ArrayList<>();

    /**
     * This list stores UUIDs, so membership checks compare ids rather than Player objects.
     */
    public static final List<UUID> GodMode              = new ArrayList<>();

    /**
     * ServerName gets no '&' conversion and is null when the key is absent. getStringList, by
     * contrast, returns an empty list for a missing key.
     */
    public static final String ServerName               = cfg.getString("AutoBroadcast.ServerName");
    public static final List<String> AutoBroadcast      = cfg.getStringList("AutoBroadcast.Message");

    public static final List<String> Broadcastlist       = new ArrayList<>();
    /**
     * This list is not final, so the whole list can be swapped, unlike Broadcastlist above.
     */
    public static List<String> broadcasts               = new ArrayList<>();

    /**
     * 5 * 60 is 300. The field is not final, so it can be changed at runtime.
     */
    public static int Interval                          = 5 * 60;
    public static int Line                              = 0;

    /**
     * HashMap is not synchronized. get returns null for a name with no stored entry.
     */
    public static final HashMap<String, String > Last_msg_Send_To = new HashMap<>();


    /*
    Permission list
     */

    public static final String perm_admin       = "admininv.admin";
    public static final String perm_god         = "admininv.god";
    public static final String perm_bc          = "admininv.broadcast";
    public static final String perm_warp        = "admininv.warp";
    public static final String perm_setinfo     = "admininv.setinfo";
    public static final String perm_rl          = "admininv.reload";
    public static final String perm_rename      = "admininv.rename";
    public static final String perm_kick        = "admininv.kick";
    public static final String perm_moderator   = "admininv.mod";
    public static final String perm_team        = "admininv.team";
    public static final String perm_wartung     = "admininv.wartung";
    public static final String perm_playerInfo  = "admininv.spielerinfo";
    public static final String perm_cc          = "admininv.cc";
    public static final String perm_mute        = "admininv.globalmute";
    public static final String perm_heal        = "admininv.heal";
    public static final String perm_healother   = "admininv.healother";
    public static final String perm_tc          = "admininv.tc";
    public static final String perm_info        = "admininv.info";
    public static final String perm_invsee      = "admininv.invsee";
    public static final String perm_teleport    = "admininv.teleport";
    public static final String perm_vanish      = "admininv.vanish";
    public static final String perm_ban         = "admininv.ban";
    public static final String perm_clear       = "admininv.clear";
    public static final String perm_fix         = "admininv.fix";
    public static final String perm_censor      = "admininv.censor";
    public static final String perm_tempmute    = "admininv.tempmute";

    // admininv.*
    public static final String perm_allPerms    = "admininv.*";

    // admininv.ignore
    public static final String perm_ignore_WartungKick = "admininv.ignore";

    // admininv.ignoremute
    public static final String perm_ignore_GlobalMute  = "admininv.ignoremute";

    // admininv.bypass
    public static final String perm_bypass       = "admininv.bypass";

    // player.fix
    public static final String perm_playerFix    = "player.fix";

}
