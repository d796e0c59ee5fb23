package me.Fabian996.AdminInv2.Commands;

import java.util.ArrayList;

import me.Fabian996.AdminInv2.Main.AdminMain;
import me.Fabian996.AdminInv2.Utils.guis;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the help inventory for /help-style commands: senders with admininv.admin get a 54-slot
 * admin page listing staff commands, everyone else gets a 27-slot player page. Each page is
 * rebuilt from scratch on every call, so the lore always reflects the caller's current
 * permissions.
 */
public class cmd_Help implements CommandExecutor
{
    /**
     * Never assigned or read in this class; the command works without it.
     */
    private AdminMain instance;
    
    /**
     * Always returns true, so Bukkit never prints the command's usage text, even when the sender
     * lacks every permission shown.
     */
    public boolean onCommand(final CommandSender cs, final Command cmd, final String label, final String[] args) {
        // The unchecked cast means the sender must be a player; running this from the console or a
        // command block throws ClassCastException before any permission check.
        final Player p = (Player)cs;
        // This single permission picks which page is shown. Lacking it gives the player page, with
        // no message about the admin page existing.
        if (p.hasPermission("admininv.admin")) {
            // Both pages are stored in shared static fields on guis, so each call replaces the
            // inventory the previous caller got. Code elsewhere that compares a clicked inventory
            // against these fields only matches the most recently opened copy. The size must stay
            // a multiple of 9; 54 is six rows, slots 0 to 53.
            guis.AHelpPage = p.getServer().createInventory(null, 54, "\u00a7cAdmin Help");
            final ItemStack SetWarp = new ItemStack(Material.ARROW);
            final ItemMeta sWarpM = SetWarp.getItemMeta();
            sWarpM.setDisplayName("Warp");
            final ArrayList<String> swarps = new ArrayList<String>();
            swarps.add("§6Commands:");
            swarps.add("           §3/setwarp [warpname]");
            swarps.add("           §3/delwarp [warpname]");
            swarps.add("§5Permission:");
            swarps.add("           §2admininv.warp");
            // Each tooltip ends with a live true/false line for the viewer, evaluated once when
            // the page is built. A permission granted while the menu is open only shows after the
            // command is run again.
            swarps.add("§5Permissions: §e" + p.hasPermission("admininv.warp"));
            sWarpM.setLore(swarps);
            SetWarp.setItemMeta(sWarpM);
            final ItemStack Admin = new ItemStack(Material.BARRIER);
            final ItemMeta AdminM = Admin.getItemMeta();
            AdminM.setDisplayName("Admin");
            final ArrayList<String> admins = new ArrayList<String>();
            admins.add("§6Commands:");
            admins.add("           §3/admin");
            admins.add("§5Permission:");
            admins.add("           §2admininv.admin");
            admins.add("           §2admininv.*");
            admins.add("§5Permissions: §e" + p.hasPermission("admininv.admin"));
            AdminM.setLore(admins);
            Admin.setItemMeta(AdminM);
            final ItemStack PlayerInfo = new ItemStack(Material.PAPER);
            final ItemMeta PlayerInfos = PlayerInfo.getItemMeta();
            PlayerInfos.setDisplayName("Player Information");
            final ArrayList<String> PInfo = new ArrayList<String>();
            PInfo.add("§6Commands:");
            PInfo.add("           §3/pinfo <Player>");
            PInfo.add("§5Permission:");
            PInfo.add("           §2admininv.spielerinfo");
            PInfo.add("           §2admininv.*");
            PInfo.add("§5Permissions: §e" + p.hasPermission("admininv.spielerinfo"));
            PlayerInfos.setLore(PInfo);
            PlayerInfo.setItemMeta(PlayerInfos);
            // EMPTY_MAP, REDSTONE_TORCH_ON, WEB, ENDER_PORTAL_FRAME and STAINED_GLASS_PANE with a
            // damage value are pre-1.13 material names, so this class only compiles and runs
            // against the legacy Bukkit material set.
            final ItemStack Broadcast = new ItemStack(Material.EMPTY_MAP);
            final ItemMeta Broadcasts = Broadcast.getItemMeta();
            Broadcasts.setDisplayName("Broadcast");
            final ArrayList<String> BR = new ArrayList<String>();
            BR.add("§6Commands:");
            BR.add("           §3/br <Message>");
            BR.add("§5Permission:");
            BR.add("           §2admininv.broadcast");
            BR.add("           §2admininv.*");
            BR.add("§5Permissions: §e" + p.hasPermission("admininv.broadcast"));
            Broadcasts.setLore(BR);
            Broadcast.setItemMeta(Broadcasts);
            final ItemStack TeamChat = new ItemStack(Material.BOOKSHELF);
            final ItemMeta TeamChats = TeamChat.getItemMeta();
            TeamChats.setDisplayName("TeamChat");
            final ArrayList<String> Team = new ArrayList<String>();
            Team.add("§6Commands:");
            Team.add("           §3/tc <Message>");
            Team.add("§5Permission:");
            Team.add("           §2admininv.tc");
            Team.add("           §2admininv.*");
            Team.add("§5Permissions: §e" + p.hasPermission("admininv.tc"));
            TeamChats.setLore(Team);
            TeamChat.setItemMeta(TeamChats);
            final ItemStack GlobalM = new ItemStack(Material.MAGMA_CREAM);
            final ItemMeta GlobalMu = GlobalM.getItemMeta();
            GlobalMu.setDisplayName("Global Mute");
            final ArrayList<String> Global = new ArrayList<String>();
            Global.add("§6Commands:");
            Global.add("           §3/glmute");
            Global.add("§5Permission:");
            Global.add("           §2admininv.globalmute");
            Global.add("           §2admininv.*");
            Global.add("§5Permissions: §e" + p.hasPermission("admininv.globalmute"));
            GlobalMu.setLore(Global);
            GlobalM.setItemMeta(GlobalMu);
            final ItemStack ClearChat = new ItemStack(Material.APPLE);
            final ItemMeta Clear = ClearChat.getItemMeta();
            Clear.setDisplayName("Clear Chat");
            final ArrayList<String> CC = new ArrayList<String>();
            CC.add("§6Commands:");
            CC.add("           §3/cc");
            CC.add("§5Permission:");
            CC.add("           §2admininv.cc");
            CC.add("           §2admininv.*");
            CC.add("§5Permissions: §e" + p.hasPermission("admininv.cc"));
            Clear.setLore(CC);
            ClearChat.setItemMeta(Clear);
            final ItemStack Heal = new ItemStack(Material.POTION);
            final ItemMeta HealM = Heal.getItemMeta();
            // Hides the potion's default effect text so the tooltip shows only the help lore.
            HealM.addItemFlags(new ItemFlag[] { ItemFlag.HIDE_POTION_EFFECTS });
            HealM.setDisplayName("Heal");
            final ArrayList<String> Heals = new ArrayList<String>();
            Heals.add("§6Commands:");
            Heals.add("           §3/heal <Player>");
            Heals.add("§5Permission:");
            Heals.add("           §2admininv.heal");
            Heals.add("           §2admininv.healother");
            Heals.add("           §2admininv.*");
            // Only admininv.heal is checked here, although healother is listed above, so the
            // status line says nothing about healing others.
            Heals.add("§5Permissions: §e" + p.hasPermission("admininv.heal"));
            HealM.setLore(Heals);
            Heal.setItemMeta(HealM);
            final ItemStack Wartung = new ItemStack(Material.BEDROCK);
            final ItemMeta Wartungs = Wartung.getItemMeta();
            Wartungs.setDisplayName("Maintenance Mode");
            final ArrayList<String> maintenance = new ArrayList<String>();
            maintenance.add("§6Commands:");
            maintenance.add("           §3/wartung <on/off>");
            maintenance.add("§5Permission:");
            maintenance.add("           §2admininv.wartung");
            maintenance.add("           §2admininv.*");
            maintenance.add("§5Permissions: §e" + p.hasPermission("admininv.wartung"));
            Wartungs.setLore(maintenance);
            Wartung.setItemMeta(Wartungs);
            final ItemStack SetInfo = new ItemStack(Material.COAL);
            final ItemMeta SetInfos = SetInfo.getItemMeta();
            SetInfos.setDisplayName("Server Information");
            final ArrayList<String> Infos = new ArrayList<String>();
            Infos.add("§6Commands:");
            Infos.add("           §3/setinfo <forum/ts/website> <Message>");
            Infos.add("§5Permission:");
            Infos.add("           §2admininv.setinfo");
            Infos.add("           §2admininv.*");
            Infos.add("§5Permissions: §e" + p.hasPermission("admininv.setinfo"));
            SetInfos.setLore(Infos);
            SetInfo.setItemMeta(SetInfos);
            final ItemStack Invsee = new ItemStack(Material.WEB);
            final ItemMeta Invsees = Invsee.getItemMeta();
            Invsees.setDisplayName("Invsee Player");
            final ArrayList<String> Inventory = new ArrayList<String>();
            Inventory.add("§6Commands:");
            Inventory.add("           §3/invsee <Player> <inv/ender>");
            // This lore line announces a third invsee mode for one game version only; the help
            // text does not check which version is running.
            Inventory.add("           §3/invsee <Player> <invs> only for MC V1.12");
            Inventory.add("§5Permission:");
            Inventory.add("           §2admininv.invsee");
            Inventory.add("           §2admininv.*");
            Inventory.add("§5Permissions: §e" + p.hasPermission("admininv.invsee"));
            Invsees.setLore(Inventory);
            Invsee.setItemMeta(Invsees);
            final ItemStack Teleport = new ItemStack(Material.ENDER_PEARL);
            final ItemMeta Tele = Teleport.getItemMeta();
            Tele.setDisplayName("Admin Teleport");
            final ArrayList<String> Atp = new ArrayList<String>();
            Atp.add("§6Commands:");
            Atp.add("           §3/atp <Player> ");
            Atp.add("           §3/atp <Player> <Player2>");
            Atp.add("§5Permission:");
            Atp.add("           §2admininv.teleport");
            Atp.add("           §2admininv.*");
            Atp.add("§5Permissions: §e" + p.hasPermission("admininv.teleport"));
            Tele.setLore(Atp);
            Teleport.setItemMeta(Tele);
            final ItemStack Kick = new ItemStack(Material.REDSTONE_TORCH_ON);
            final ItemMeta Kicks = Kick.getItemMeta();
            Kicks.setDisplayName("Kick");
            final ArrayList<String> kickServer = new ArrayList<String>();
            kickServer.add("§6Commands:");
            kickServer.add("           §3/kick <Player> <Reason>");
            kickServer.add("§5Permission:");
            kickServer.add("           §2admininv.kick");
            kickServer.add("           §2admininv.*");
            kickServer.add("§5Permissions: §e" + p.hasPermission("admininv.kick"));
            Kicks.setLore(kickServer);
            Kick.setItemMeta(Kicks);
            final ItemStack GodMode = new ItemStack(Material.BUCKET);
            final ItemMeta GodM = GodMode.getItemMeta();
            GodM.setDisplayName("God");
            final ArrayList<String> god = new ArrayList<String>();
            god.add("§6Commands:");
            god.add("           §3/god");
            god.add("§5Permission:");
            god.add("           §2admininv.god");
            god.add("           §2admininv.*");
            god.add("§5Permissions: §e" + p.hasPermission("admininv.god"));
            GodM.setLore(god);
            GodMode.setItemMeta(GodM);
            final ItemStack ReItem = new ItemStack(Material.REDSTONE_ORE);
            final ItemMeta ReItems = ReItem.getItemMeta();
            ReItems.setDisplayName("Rename Item");
            final ArrayList<String> rename = new ArrayList<String>();
            rename.add("§6Commands:");
            rename.add("           §3/rename <ItemName>");
            rename.add("§5Permission:");
            rename.add("           §2admininv.rename");
            rename.add("           §2admininv.*");
            rename.add("§5Permissions: §e" + p.hasPermission("admininv.rename"));
            ReItems.setLore(rename);
            ReItem.setItemMeta(ReItems);
            final ItemStack aspy = new ItemStack(Material.CACTUS);
            final ItemMeta aspys = aspy.getItemMeta();
            aspys.setDisplayName("Command Spy");
            final ArrayList<String> spy = new ArrayList<String>();
            spy.add("§6Commands:");
            spy.add("           §3/aspy");
            spy.add("§5Permission:");
            spy.add("           §2admininv.admin");
            spy.add("           §2admininv.*");
            spy.add("§5Permissions: §e" + p.hasPermission("admininv.admin"));
            aspys.setLore(spy);
            aspy.setItemMeta(aspys);
            final ItemStack Vanish = new ItemStack(Material.SOUL_SAND);
            final ItemMeta Vanishs = Vanish.getItemMeta();
            Vanishs.setDisplayName("Vanish");
            final ArrayList<String> v = new ArrayList<String>();
            v.add("§6Commands:");
            v.add("           §3/v");
            v.add("§5Permission:");
            v.add("           §2admininv.vanish");
            v.add("           §2admininv.*");
            v.add("§5Permissions: §e" + p.hasPermission("admininv.vanish"));
            Vanishs.setLore(v);
            Vanish.setItemMeta(Vanishs);
            final ItemStack Info = new ItemStack(Material.ANVIL);
            final ItemMeta CPUInfos = Info.getItemMeta();
            CPUInfos.setDisplayName("Serverinfo");
            final ArrayList<String> CPU = new ArrayList<String>();
            CPU.add("§6Commands:");
            CPU.add("           §3/infos <Server>");
            CPU.add("§5Permission:");
            CPU.add("           §2admininv.info");
            CPU.add("           §2admininv.*");
            CPU.add("§5Permissions: §e" + p.hasPermission("admininv.info"));
            CPUInfos.setLore(CPU);
            Info.setItemMeta(CPUInfos);
            // This reuses ARROW, the same material as the warp item in slot 23. The two can only
            // be told apart by display name, so click handlers should not match on material alone.
            final ItemStack log = new ItemStack(Material.ARROW);
            final ItemMeta logs = log.getItemMeta();
            logs.setDisplayName("Logs and Chat");
            final ArrayList<String> Lo = new ArrayList<String>();
            Lo.add("§6Commands:");
            Lo.add("            §3/logs <cmd/chat> <true/false>");
            Lo.add("            §3/chat <join/quit> <true/fale>");
            Lo.add("§5Permission:");
            Lo.add("            §2admininv.admin");
            Lo.add("§5Permissions: §e" + p.hasPermission("admininv.admin"));
            logs.setLore(Lo);
            log.setItemMeta(logs);
            final ItemStack GameM = new ItemStack(Material.DIAMOND_SWORD);
            final ItemMeta Game = GameM.getItemMeta();
            // The enchantment only adds the glint. The hide flags below keep its name, the sword's
            // attack attributes and other stock tooltip lines out of view, so only the help lore
            // shows.
            Game.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
            Game.addItemFlags(new ItemFlag[] { ItemFlag.HIDE_ATTRIBUTES });
            Game.addItemFlags(new ItemFlag[] { ItemFlag.HIDE_DESTROYS });
            Game.addItemFlags(new ItemFlag[] { ItemFlag.HIDE_ENCHANTS });
            Game.addItemFlags(new ItemFlag[] { ItemFlag.HIDE_UNBREAKABLE });
            Game.setDisplayName("Gamemode");
            final ArrayList<String> GM = new ArrayList<String>();
            GM.add("§6Commands:");
            GM.add("            §3/egm <0/1/2/3> ");
            GM.add("            §3/egm <0/1/2/3> <Player>");
            GM.add("§5Permission:");
            GM.add("            §2admininv.admin");
            GM.add("            §2admininv.*");
            GM.add("§5Permissions: §e" + p.hasPermission("admininv.admin"));
            Game.setLore(GM);
            GameM.setItemMeta(Game);
            final ItemStack Ban = new ItemStack(Material.DRAGON_EGG);
            final ItemMeta bans = Ban.getItemMeta();
            bans.setDisplayName("Bansystem");
            final ArrayList<String> Banned = new ArrayList<String>();
            Banned.add("§6Commands:");
            Banned.add("            §3/aban <Player> <Reason>");
            Banned.add("            §3/tempban <Player> <time> <s/m/h/d/w> <Reason>");
            Banned.add("            §3/uban <Player>");
            Banned.add("§5Permission:");
            Banned.add("            §2admininv.ban");
            Banned.add("            §2admininv.*");
            Banned.add("§5Permissions: §e" + p.hasPermission("admininv.ban"));
            bans.setLore(Banned);
            Ban.setItemMeta(bans);
            final ItemStack Tempmute = new ItemStack(Material.COMPASS);
            // The meta is taken from Ban, not from Tempmute. That works only because both are
            // plain items with no material-specific meta type. The copy then gets its own name and
            // lore and is applied to the compass, and Ban is left unchanged because getItemMeta
            // returns a copy.
            final ItemMeta tempmutes = Ban.getItemMeta();
            // This shares the display name "Bansystem" with the ban item in slot 33, so a handler
            // keyed on display name cannot tell slot 33 from slot 40.
            tempmutes.setDisplayName("Bansystem");
            final ArrayList<String> mutes = new ArrayList<String>();
            mutes.add("§6Commands:");
            mutes.add("            §3/tempmute <Player> <time> <s/m/h/d/w>");
            mutes.add("            §3/unmute <Player>");
            mutes.add("§5Permission:");
            mutes.add("            §2admininv.tempmute");
            mutes.add("§5Permissions: §e" + p.hasPermission("admininv.tempmute"));
            tempmutes.setLore(mutes);
            Tempmute.setItemMeta(tempmutes);
            final ItemStack Reload = new ItemStack(Material.CLAY);
            final ItemMeta Reloads = Reload.getItemMeta();
            Reloads.setDisplayName("Reload Commadn");
            final ArrayList<String> arl = new ArrayList<String>();
            arl.add("§6Commands:");
            arl.add("            §3/arl");
            arl.add("§5Permission:");
            arl.add("            §2admininv.admin");
            arl.add("            §2admininv.*");
            arl.add("§5Permissions: §e" + p.hasPermission("admininv.admin"));
            Reloads.setLore(arl);
            Reload.setItemMeta(Reloads);
            final ItemStack ClearInv = new ItemStack(Material.BAKED_POTATO);
            final ItemMeta clearinvs = ClearInv.getItemMeta();
            clearinvs.setDisplayName("Inventory Clear");
            final ArrayList<String> ci = new ArrayList<String>();
            ci.add("§6Commands:");
            ci.add("            §3/invclear <Player>");
            ci.add("§5Permission:");
            ci.add("            §2admininv.clear");
            // The status line checks admininv.admin while the listed permission is admininv.clear.
            // On this page everyone who sees it holds admin, so this line always reads true.
            ci.add("§5Permissions: §e" + p.hasPermission("admininv.admin"));
            clearinvs.setLore(ci);
            ClearInv.setItemMeta(clearinvs);
            final ItemStack Fix = new ItemStack(Material.BEACON);
            final ItemMeta FixM = Fix.getItemMeta();
            FixM.setDisplayName("Fix");
            final ArrayList<String> fixs = new ArrayList<String>();
            fixs.add("§6Commands:");
            fixs.add("            §3/fixs");
            fixs.add("            §3/fixs <Player>");
            fixs.add("§5Permission:");
            fixs.add("            §2admininv.admin");
            fixs.add("§5Permissions: §e" + p.hasPermission("admininv.admin"));
            FixM.setLore(fixs);
            Fix.setItemMeta(FixM);
            // Damage value 8 selects the gray pane colour in the legacy wool/glass colour table,
            // and 14 below selects red. Red forms the outer frame; gray fills the unused interior
            // slots 41 to 43.
            final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)8);
            final ItemMeta Glassmeta = Glass.getItemMeta();
            // "§0" makes the name black so the filler tooltip is nearly invisible. Both panes
            // share this name, so they can be recognised by name alone.
            Glassmeta.setDisplayName("§0*****");
            Glass.setItemMeta(Glassmeta);
            final ItemStack GlassR = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)14);
            final ItemMeta GlassRmeta = GlassR.getItemMeta();
            GlassRmeta.setDisplayName("§0*****");
            GlassR.setItemMeta(GlassRmeta);
            // Slot layout for six rows of nine: row 0 (0 to 8) and row 5 (45 to 53) are all frame.
            // Rows 1 to 4 keep frame panes in their first and last columns (9/17, 18/26, 27/35,
            // 36/44), so content sits in columns 1 to 7: for example, row 2 holds slots 19 to 25.
            // Adding a 29th feature item needs another row or a larger inventory.
            guis.AHelpPage.setItem(0, GlassR);
            guis.AHelpPage.setItem(1, GlassR);
            guis.AHelpPage.setItem(2, GlassR);
            guis.AHelpPage.setItem(3, GlassR);
            guis.AHelpPage.setItem(4, GlassR);
            guis.AHelpPage.setItem(5, GlassR);
            guis.AHelpPage.setItem(6, GlassR);
            guis.AHelpPage.setItem(7, GlassR);
            guis.AHelpPage.setItem(8, GlassR);
            guis.AHelpPage.setItem(9, GlassR);
            guis.AHelpPage.setItem(10, Admin);
            guis.AHelpPage.setItem(11, PlayerInfo);
            guis.AHelpPage.setItem(12, Broadcast);
            guis.AHelpPage.setItem(13, ClearChat);
            guis.AHelpPage.setItem(14, GlobalM);
            guis.AHelpPage.setItem(15, Heal);
            guis.AHelpPage.setItem(16, TeamChat);
            guis.AHelpPage.setItem(17, GlassR);
            guis.AHelpPage.setItem(18, GlassR);
            guis.AHelpPage.setItem(19, Wartung);
            guis.AHelpPage.setItem(20, SetInfo);
            guis.AHelpPage.setItem(21, Invsee);
            guis.AHelpPage.setItem(22, Teleport);
            guis.AHelpPage.setItem(23, SetWarp);
            guis.AHelpPage.setItem(24, Kick);
            guis.AHelpPage.setItem(25, ReItem);
            guis.AHelpPage.setItem(26, GlassR);
            guis.AHelpPage.setItem(27, GlassR);
            guis.AHelpPage.setItem(28, aspy);
            guis.AHelpPage.setItem(29, Vanish);
            guis.AHelpPage.setItem(30, GodMode);
            guis.AHelpPage.setItem(31, log);
            guis.AHelpPage.setItem(32, GameM);
            guis.AHelpPage.setItem(33, Ban);
            guis.AHelpPage.setItem(34, Info);
            guis.AHelpPage.setItem(35, GlassR);
            guis.AHelpPage.setItem(36, GlassR);
            guis.AHelpPage.setItem(37, Reload);
            guis.AHelpPage.setItem(38, ClearInv);
            guis.AHelpPage.setItem(39, Fix);
            guis.AHelpPage.setItem(40, Tempmute);
            guis.AHelpPage.setItem(41, Glass);
            guis.AHelpPage.setItem(42, Glass);
            guis.AHelpPage.setItem(43, Glass);
            guis.AHelpPage.setItem(44, GlassR);
            guis.AHelpPage.setItem(45, GlassR);
            guis.AHelpPage.setItem(46, GlassR);
            guis.AHelpPage.setItem(47, GlassR);
            guis.AHelpPage.setItem(48, GlassR);
            guis.AHelpPage.setItem(49, GlassR);
            guis.AHelpPage.setItem(50, GlassR);
            guis.AHelpPage.setItem(51, GlassR);
            guis.AHelpPage.setItem(52, GlassR);
            guis.AHelpPage.setItem(53, GlassR);
            // The static field is opened directly, so a concurrent rebuild by another admin
            // replaces the field but not the inventory already open here.
            p.openInventory(guis.AHelpPage);
        }
        else {
            // 27 slots is three rows. Only the middle row, slots 10 to 16, holds content; slot 13
            // is a gray filler that keeps the six player items split three and three around the
            // centre.
            guis.HelpPage = p.getServer().createInventory(null, 27, "§9Player Help");
            final ItemStack Warp = new ItemStack(Material.ARROW);
            final ItemMeta WarpM = Warp.getItemMeta();
            WarpM.setDisplayName("Warp");
            final ArrayList<String> warps = new ArrayList<String>();
            warps.add("§6Commands:");
            warps.add("           §3/warp [warpname]");
            warps.add("           §3/warps");
            // Player items have no permission line. This page is shown to anyone without
            // admininv.admin, so it makes no claim about what they may run.
            WarpM.setLore(warps);
            Warp.setItemMeta(WarpM);
            final ItemStack Ping = new ItemStack(Material.ENDER_PORTAL_FRAME);
            final ItemMeta PingM = Ping.getItemMeta();
            PingM.setDisplayName("Ping");
            final ArrayList<String> pings = new ArrayList<String>();
            pings.add("§6Commands:");
            pings.add("           §3/ping");
            PingM.setLore(pings);
            Ping.setItemMeta(PingM);
            final ItemStack ServerInfo = new ItemStack(Material.BEACON);
            final ItemMeta ServerInfoM = ServerInfo.getItemMeta();
            ServerInfoM.setDisplayName("Server Information");
            final ArrayList<String> Server = new ArrayList<String>();
            Server.add("§6Commands:");
            Server.add("           §3/sinfo");
            ServerInfoM.setLore(Server);
            ServerInfo.setItemMeta(ServerInfoM);
            final ItemStack Message = new ItemStack(Material.PAPER);
            final ItemMeta MessageM = Message.getItemMeta();
            MessageM.setDisplayName("Message System");
            final ArrayList<String> msg = new ArrayList<String>();
            msg.add("§6Commands:");
            msg.add("           §3/msg <Player> <Message>");
            msg.add("           §3/r <Message>");
            MessageM.setLore(msg);
            Message.setItemMeta(MessageM);
            // This BLAZE_ROD Fix item lists only the self form of /fixs. The admin page uses a
            // BEACON and also lists the "<Player>" form.
            final ItemStack Fix = new ItemStack(Material.BLAZE_ROD);
            final ItemMeta FixM = Fix.getItemMeta();
            FixM.setDisplayName("Fix");
            final ArrayList<String> fixs = new ArrayList<String>();
            fixs.add("§6Commands:");
            fixs.add("            §3/fixs");
            FixM.setLore(fixs);
            Fix.setItemMeta(FixM);
            final ItemStack Ontime = new ItemStack(Material.QUARTZ);
            final ItemMeta OntimeM = Ontime.getItemMeta();
            OntimeM.setDisplayName("Ontime");
            final ArrayList<String> OT = new ArrayList<String>();
            OT.add("§6Commands:");
            OT.add("            §3/ontime");
            OntimeM.setLore(OT);
            Ontime.setItemMeta(OntimeM);
            final ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)8);
            final ItemMeta Glassmeta = Glass.getItemMeta();
            Glassmeta.setDisplayName("§0*****");
            Glass.setItemMeta(Glassmeta);
            final ItemStack GlassR = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)14);
            final ItemMeta GlassRmeta = GlassR.getItemMeta();
            GlassRmeta.setDisplayName("§0*****");
            GlassR.setItemMeta(GlassRmeta);
            // Same framing rule as the admin page: row 0 and row 2 are all red, and slots 9 and 17
            // close row 1 at both ends.
            guis.HelpPage.setItem(0, GlassR);
            guis.HelpPage.setItem(1, GlassR);
            guis.HelpPage.setItem(2, GlassR);
            guis.HelpPage.setItem(3, GlassR);
            guis.HelpPage.setItem(4, GlassR);
            guis.HelpPage.setItem(5, GlassR);
            guis.HelpPage.setItem(6, GlassR);
            guis.HelpPage.setItem(7, GlassR);
            guis.HelpPage.setItem(8, GlassR);
            guis.HelpPage.setItem(9, GlassR);
            guis.HelpPage.setItem(10, Warp);
            guis.HelpPage.setItem(11, Fix);
            guis.HelpPage.setItem(12, Ping);
            guis.HelpPage.setItem(13, Glass);
            guis.HelpPage.setItem(14, ServerInfo);
            guis.HelpPage.setItem(15, Ontime);
            guis.HelpPage.setItem(16, Message);
            guis.HelpPage.setItem(17, GlassR);
            guis.HelpPage.setItem(18, GlassR);
            guis.HelpPage.setItem(19, GlassR);
            guis.HelpPage.setItem(20, GlassR);
            guis.HelpPage.setItem(21, GlassR);
            guis.HelpPage.setItem(22, GlassR);
            guis.HelpPage.setItem(23, GlassR);
            guis.HelpPage.setItem(24, GlassR);
            guis.HelpPage.setItem(25, GlassR);
            guis.HelpPage.setItem(26, GlassR);
            p.openInventory(guis.HelpPage);
        }
        // Reached for both branches; a sender without any help-related permission still gets the
        // player page and a handled result.
        return true;
    }
}
