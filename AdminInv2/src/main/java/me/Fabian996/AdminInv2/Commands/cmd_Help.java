/*
 * Builds and opens a chest-style help menu when a player runs the command, with one item per
 * command whose name and lore give its syntax and permission node. A player holding admininv.admin
 * gets a six-row admin page, and every other player gets a three-row player page. Each page is
 * created anew on every call and stored in a static field of guis before it is opened, replacing
 * the inventory held there before. On the admin page each item's lore ends with a line showing
 * whether the viewer holds the node, so the page reflects the caller's permissions at that moment.
 */
package me.Fabian996.AdminInv2.Commands;

import java.util.ArrayList;

import me.Fabian996.AdminInv2.Main.AdminMain;
import me.Fabian996.AdminInv2.Utils.guis;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Command executor that only builds inventories; it never reads args, so anything typed after the
 * command is ignored.
 */
public class cmd_Help
  implements CommandExecutor
{
  private AdminMain instance;
  
  /**
   * Rejects non-players, picks the page by the admininv.admin node, fills every slot of a fresh
   * inventory and opens it for the sender. Every path returns true, so Bukkit never prints the
   * usage text from the plugin description.
   */
  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    // Only a player can open a help page; the console or a command block is told so.
    if (!(cs instanceof Player)) {
      // The prefix is joined to message.Your_Player by plain concatenation; the § sequences are
      // Minecraft formatting codes, and §r resets formatting before the message text.
      cs.sendMessage("§8[§4AdminInv§8]§r " + message.Your_Player);
      // Returning here keeps the cast below from running on a sender that is not a Player, where
      // it would throw ClassCastException.
      return true;
    }
    // After the check above this cast cannot fail; p and cs are the same object from here on.
    Player p = (Player)cs;
    // This one node decides which page is shown. Several admin items test this same node in their
    // status line, so on the admin page those lines always read true.
    if (p.hasPermission("admininv.admin"))
    {
      // 54 slots are six rows of nine, numbered 0 to 53 left to right and top to bottom. A null
      // holder means the inventory belongs to no block or entity, and the title is the only thing
      // that tells this page apart from the player page.
      guis.AHelpPage = p.getServer().createInventory(null, 54, "§cAdmin Help");
      
      // Every item below follows the same steps: create the stack, take its ItemMeta, set name and
      // lore, then write the meta back with setItemMeta. Bukkit hands out a copy of the meta, so
      // leaving out the last step would leave the item without its name and lore.
      ItemStack SetWarp = new ItemStack(Material.ARROW);
      ItemMeta sWarpM = SetWarp.getItemMeta();
      sWarpM.setDisplayName("Warp");
      // Each item gets its own list; setLore keeps the order, so each entry becomes one tooltip
      // line from top to bottom.
      ArrayList<String> swarps = new ArrayList<>();
      swarps.add("§6Commands:");
      swarps.add("           §3/setwarp [warpname]");
      swarps.add("           §3/delwarp [warpname]");
      swarps.add("§5Permission:");
      swarps.add("           §2admininv.warp");
      // The boolean from hasPermission becomes the text "true" or "false" through string
      // concatenation. A viewer holding admininv.admin but not admininv.warp sees "Permissions:
      // false" here even though the admin page is open to them.
      swarps.add("§5Permissions: §e" + p.hasPermission("admininv.warp"));
      sWarpM.setLore(swarps);
      SetWarp.setItemMeta(sWarpM);
      
      ItemStack Admin = new ItemStack(Material.BARRIER);
      ItemMeta AdminM = Admin.getItemMeta();
      AdminM.setDisplayName("Admin");
      ArrayList<String> admins = new ArrayList<>();
      admins.add("§6Commands:");
      admins.add("           §3/admin");
      admins.add("§5Permission:");
      admins.add("           §2admininv.admin");
      // Listing admininv.* is text only; the status line tests just one node, and whether a
      // wildcard grants that node is up to the server's permission handling.
      admins.add("           §2admininv.*");
      admins.add("§5Permissions: §e" + p.hasPermission("admininv.admin"));
      AdminM.setLore(admins);
      Admin.setItemMeta(AdminM);
      
      ItemStack PlayerInfo = new ItemStack(Material.PAPER);
      ItemMeta PlayerInfos = PlayerInfo.getItemMeta();
      PlayerInfos.setDisplayName("Player Information");
      ArrayList<String> PInfo = new ArrayList<>();
      PInfo.add("§6Commands:");
      PInfo.add("           §3/pinfo <Player>");
      PInfo.add("§5Permission:");
      PInfo.add("           §2admininv.spielerinfo");
      PInfo.add("           §2admininv.*");
      PInfo.add("§5Permissions: §e" + p.hasPermission("admininv.spielerinfo"));
      PlayerInfos.setLore(PInfo);
      PlayerInfo.setItemMeta(PlayerInfos);
      
      ItemStack Broadcast = new ItemStack(Material.EMPTY_MAP);
      ItemMeta Broadcasts = Broadcast.getItemMeta();
      Broadcasts.setDisplayName("Broadcast");
      ArrayList<String> BR = new ArrayList<>();
      BR.add("§6Commands:");
      BR.add("           §3/br <Message>");
      BR.add("§5Permission:");
      BR.add("           §2admininv.broadcast");
      BR.add("           §2admininv.*");
      BR.add("§5Permissions: §e" + p.hasPermission("admininv.broadcast"));
      Broadcasts.setLore(BR);
      Broadcast.setItemMeta(Broadcasts);
      
      ItemStack TeamChat = new ItemStack(Material.BOOKSHELF);
      ItemMeta TeamChats = TeamChat.getItemMeta();
      TeamChats.setDisplayName("TeamChat");
      ArrayList<String> Team = new ArrayList<>();
      Team.add("§6Commands:");
      Team.add("           §3/tc <Message>");
      Team.add("§5Permission:");
      Team.add("           §2admininv.tc");
      Team.add("           §2admininv.*");
      Team.add("§5Permissions: §e" + p.hasPermission("admininv.tc"));
      TeamChats.setLore(Team);
      TeamChat.setItemMeta(TeamChats);
      
      ItemStack GlobalM = new ItemStack(Material.MAGMA_CREAM);
      ItemMeta GlobalMu = GlobalM.getItemMeta();
      GlobalMu.setDisplayName("Global Mute");
      ArrayList<String> Global = new ArrayList<>();
      Global.add("§6Commands:");
      Global.add("           §3/glmute");
      Global.add("§5Permission:");
      Global.add("           §2admininv.globalmute");
      Global.add("           §2admininv.*");
      Global.add("§5Permissions: §e" + p.hasPermission("admininv.globalmute"));
      GlobalMu.setLore(Global);
      GlobalM.setItemMeta(GlobalMu);
      
      ItemStack ClearChat = new ItemStack(Material.APPLE);
      ItemMeta Clear = ClearChat.getItemMeta();
      Clear.setDisplayName("Clear Chat");
      ArrayList<String> CC = new ArrayList<>();
      CC.add("§6Commands:");
      CC.add("           §3/cc");
      CC.add("§5Permission:");
      CC.add("           §2admininv.cc");
      CC.add("           §2admininv.*");
      CC.add("§5Permissions: §e" + p.hasPermission("admininv.cc"));
      Clear.setLore(CC);
      ClearChat.setItemMeta(Clear);
      
      ItemStack Heal = new ItemStack(Material.POTION);
      ItemMeta HealM = Heal.getItemMeta();
      // Hiding potion effects keeps the tooltip to the name and lore set below instead of adding
      // the potion's own effect lines.
      HealM.addItemFlags(new ItemFlag[] { ItemFlag.HIDE_POTION_EFFECTS });
      HealM.setDisplayName("Heal");
      ArrayList<String> Heals = new ArrayList<>();
      Heals.add("§6Commands:");
      Heals.add("           §3/heal <Player>");
      Heals.add("§5Permission:");
      Heals.add("           §2admininv.heal");
      // Both heal nodes are listed, but the status line tests only admininv.heal, so a viewer
      // holding admininv.healother alone sees false.
      Heals.add("           §2admininv.healother");
      Heals.add("           §2admininv.*");
      Heals.add("§5Permissions: §e" + p.hasPermission("admininv.heal"));
      HealM.setLore(Heals);
      Heal.setItemMeta(HealM);
      
      ItemStack Wartung = new ItemStack(Material.BEDROCK);
      ItemMeta Wartungs = Wartung.getItemMeta();
      Wartungs.setDisplayName("Maintenance Mode");
      ArrayList<String> Maintenance = new ArrayList<>();
      Maintenance.add("§6Commands:");
      Maintenance.add("           §3/wartung <on/off>");
      Maintenance.add("§5Permission:");
      Maintenance.add("           §2admininv.wartung");
      Maintenance.add("           §2admininv.*");
      Maintenance.add("§5Permissions: §e" + p.hasPermission("admininv.wartung"));
      Wartungs.setLore(Maintenance);
      Wartung.setItemMeta(Wartungs);
      
      ItemStack SetInfo = new ItemStack(Material.COAL);
      ItemMeta SetInfos = SetInfo.getItemMeta();
      SetInfos.setDisplayName("Server Information");
      ArrayList<String> Infos = new ArrayList<>();
      Infos.add("§6Commands:");
      // Each lore string is shown verbatim; the leading spaces only indent the syntax under its
      // coloured heading in the tooltip.
      Infos.add("           §3/setinfo <forum/ts/website> <Message>");
      Infos.add("§5Permission:");
      Infos.add("           §2admininv.setinfo");
      Infos.add("           §2admininv.*");
      Infos.add("§5Permissions: §e" + p.hasPermission("admininv.setinfo"));
      SetInfos.setLore(Infos);
      SetInfo.setItemMeta(SetInfos);
      
      ItemStack Invsee = new ItemStack(Material.WEB);
      ItemMeta Invsees = Invsee.getItemMeta();
      Invsees.setDisplayName("Invsee Player");
      ArrayList<String> Inventory = new ArrayList<>();
      Inventory.add("§6Commands:");
      Inventory.add("           §3/invsee <Player> <inv/ender>");
      // This second syntax line is text only; nothing in this method checks the server version.
      Inventory.add("           §3/invsee <Player> <invs> only for MC V1.12");
      Inventory.add("§5Permission:");
      Inventory.add("           §2admininv.invsee");
      Inventory.add("           §2admininv.*");
      Inventory.add("§5Permissions: §e" + p.hasPermission("admininv.invsee"));
      Invsees.setLore(Inventory);
      Invsee.setItemMeta(Invsees);
      
      ItemStack Teleport = new ItemStack(Material.ENDER_PEARL);
      ItemMeta Tele = Teleport.getItemMeta();
      Tele.setDisplayName("Admin Teleport");
      ArrayList<String> Atp = new ArrayList<>();
      Atp.add("§6Commands:");
      Atp.add("           §3/tp <Player> ");
      Atp.add("           §3/tp <Player> <Player2>");
      Atp.add("§5Permission:");
      Atp.add("           §2admininv.teleport");
      Atp.add("           §2admininv.*");
      Atp.add("§5Permissions: §e" + p.hasPermission("admininv.teleport"));
      Tele.setLore(Atp);
      Teleport.setItemMeta(Tele);
      
      ItemStack Kick = new ItemStack(Material.REDSTONE_TORCH_ON);
      ItemMeta Kicks = Kick.getItemMeta();
      Kicks.setDisplayName("Kick");
      ArrayList<String> kickServer = new ArrayList<>();
      kickServer.add("§6Commands:");
      kickServer.add("           §3/kick <Player> <Reason>");
      kickServer.add("§5Permission:");
      kickServer.add("           §2admininv.kick");
      kickServer.add("           §2admininv.*");
      kickServer.add("§5Permissions: §e" + p.hasPermission("admininv.kick"));
      Kicks.setLore(kickServer);
      Kick.setItemMeta(Kicks);
      
      ItemStack GodMode = new ItemStack(Material.BUCKET);
      ItemMeta GodM = GodMode.getItemMeta();
      GodM.setDisplayName("God");
      ArrayList<String> god = new ArrayList<>();
      god.add("§6Commands:");
      god.add("           §3/god");
      god.add("§5Permission:");
      god.add("           §2admininv.god");
      god.add("           §2admininv.*");
      god.add("§5Permissions: §e" + p.hasPermission("admininv.god"));
      GodM.setLore(god);
      GodMode.setItemMeta(GodM);
      
      ItemStack ReItem = new ItemStack(Material.REDSTONE_ORE);
      ItemMeta ReItems = ReItem.getItemMeta();
      ReItems.setDisplayName("Rename Item");
      ArrayList<String> rename = new ArrayList<>();
      rename.add("§6Commands:");
      rename.add("           §3/rename <ItemName>");
      rename.add("§5Permission:");
      rename.add("           §2admininv.rename");
      rename.add("           §2admininv.*");
      rename.add("§5Permissions: §e" + p.hasPermission("admininv.rename"));
      ReItems.setLore(rename);
      ReItem.setItemMeta(ReItems);
      
      ItemStack aspy = new ItemStack(Material.CACTUS);
      ItemMeta aspys = aspy.getItemMeta();
      aspys.setDisplayName("Command Spy");
      ArrayList<String> spy = new ArrayList<>();
      spy.add("§6Commands:");
      spy.add("           §3/aspy");
      spy.add("§5Permission:");
      spy.add("           §2admininv.admin");
      spy.add("           §2admininv.*");
      // Like the Admin item, this line tests admininv.admin, which every viewer of this page
      // holds, so it always reads true.
      spy.add("§5Permissions: §e" + p.hasPermission("admininv.admin"));
      aspys.setLore(spy);
      aspy.setItemMeta(aspys);
      
      ItemStack Vanish = new ItemStack(Material.SOUL_SAND);
      ItemMeta Vanishs = Vanish.getItemMeta();
      Vanishs.setDisplayName("Vanish");
      ArrayList<String> v = new ArrayList<>();
      v.add("§6Commands:");
      v.add("           §3/v");
      v.add("§5Permission:");
      v.add("           §2admininv.vanish");
      v.add("           §2admininv.*");
      v.add("§5Permissions: §e" + p.hasPermission("admininv.vanish"));
      Vanishs.setLore(v);
      Vanish.setItemMeta(Vanishs);
      
      ItemStack Info = new ItemStack(Material.ANVIL);
      ItemMeta CPUInfos = Info.getItemMeta();
      CPUInfos.setDisplayName("Serverinfo");
      ArrayList<String> CPU = new ArrayList<>();
      CPU.add("§6Commands:");
      CPU.add("           §3/infos <Server>");
      CPU.add("§5Permission:");
      CPU.add("           §2admininv.info");
      CPU.add("           §2admininv.*");
      CPU.add("§5Permissions: §e" + p.hasPermission("admininv.info"));
      CPUInfos.setLore(CPU);
      Info.setItemMeta(CPUInfos);
      
      ItemStack log = new ItemStack(Material.ARROW);
      ItemMeta logs = log.getItemMeta();
      logs.setDisplayName("Logs and Chat");
      ArrayList<String> Lo = new ArrayList<>();
      Lo.add("§6Commands:");
      Lo.add("            §3/logs <cmd/chat> <true/false>");
      Lo.add("            §3/chat <join/quit> <true/fale>");
      Lo.add("§5Permission:");
      Lo.add("            §2admininv.admin");
      // Only admininv.admin is listed and tested here, so on this page the status always shows
      // true.
      Lo.add("§5Permissions: §e" + p.hasPermission("admininv.admin"));
      logs.setLore(Lo);
      log.setItemMeta(logs);
      
      ItemStack GameM = new ItemStack(Material.DIAMOND_SWORD);
      ItemMeta Game = GameM.getItemMeta();
      // Adds Sharpness at level 1, and the true argument lets it ignore level limits. With
      // HIDE_ENCHANTS set below, the enchantment text is hidden and only the enchanted glint
      // remains on the sword.
      Game.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
      // HIDE_ATTRIBUTES removes the sword's attack damage and speed lines. The destroy and
      // unbreakable flags hide lines for properties this code never sets on the item.
      Game.addItemFlags(new ItemFlag[] { ItemFlag.HIDE_ATTRIBUTES });
      Game.addItemFlags(new ItemFlag[] { ItemFlag.HIDE_DESTROYS });
      Game.addItemFlags(new ItemFlag[] { ItemFlag.HIDE_ENCHANTS });
      Game.addItemFlags(new ItemFlag[] { ItemFlag.HIDE_UNBREAKABLE });
      Game.setDisplayName("§fGamemode");
      ArrayList<String> GM = new ArrayList<>();
      GM.add("§6Commands:");
      GM.add("            §3/egm <0/1/2/3> ");
      GM.add("            §3/egm <0/1/2/3> <Player>");
      GM.add("§5Permission:");
      GM.add("            §2admininv.admin");
      GM.add("            §2admininv.*");
      GM.add("§5Permissions: §e" + p.hasPermission("admininv.admin"));
      Game.setLore(GM);
      GameM.setItemMeta(Game);
      
      ItemStack Ban = new ItemStack(Material.DRAGON_EGG);
      ItemMeta bans = Ban.getItemMeta();
      bans.setDisplayName("Bansystem");
      ArrayList<String> Banned = new ArrayList<>();
      Banned.add("§6Commands:");
      Banned.add("            §3/ban <Player> <Reason>");
      Banned.add("            §3/tempban <Player> <time> <s/m/h/d/w> <Reason>");
      Banned.add("            §3/unban <Player>");
      Banned.add("§5Permission:");
      Banned.add("            §2admininv.ban");
      Banned.add("            §2admininv.*");
      Banned.add("§5Permissions: §e" + p.hasPermission("admininv.ban"));
      bans.setLore(Banned);
      Ban.setItemMeta(bans);
      
      ItemStack Tempmute = new ItemStack(Material.COMPASS);
      ItemMeta tempmutes = Ban.getItemMeta();
      tempmutes.setDisplayName("Mutesystem");
      ArrayList<String> mutes = new ArrayList<>();
      mutes.add("§6Commands:");
      mutes.add("            §3/tempmute <Player> <time> <s/m/h/d/w>");
      mutes.add("            §3/unmute <Player>");
      mutes.add("§5Permission:");
      // From here on several items list no admininv.* line; their status line still tests only the
      // single node shown.
      mutes.add("            §2admininv.tempmute");
      mutes.add("§5Permissions: §e" + p.hasPermission("admininv.tempmute"));
      tempmutes.setLore(mutes);
      Tempmute.setItemMeta(tempmutes);
      
      ItemStack Reload = new ItemStack(Material.CLAY);
      ItemMeta Reloads = Reload.getItemMeta();
      Reloads.setDisplayName("Reload Command");
      ArrayList<String> arl = new ArrayList<>();
      arl.add("§6Commands:");
      arl.add("            §3/arl");
      arl.add("§5Permission:");
      arl.add("            §2admininv.admin");
      arl.add("            §2admininv.*");
      arl.add("§5Permissions: §e" + p.hasPermission("admininv.admin"));
      Reloads.setLore(arl);
      Reload.setItemMeta(Reloads);
      
      ItemStack ClearInv = new ItemStack(Material.BAKED_POTATO);
      ItemMeta clearinvs = ClearInv.getItemMeta();
      clearinvs.setDisplayName("Inventory Clear");
      ArrayList<String> ci = new ArrayList<>();
      ci.add("§6Commands:");
      ci.add("            §3/invclear <Player>");
      ci.add("§5Permission:");
      ci.add("            §2admininv.clear");
      ci.add("§5Permissions: §e" + p.hasPermission("admininv.clear"));
      clearinvs.setLore(ci);
      ClearInv.setItemMeta(clearinvs);
      
      ItemStack Fix = new ItemStack(Material.BEACON);
      ItemMeta FixM = Fix.getItemMeta();
      FixM.setDisplayName("Fix");
      ArrayList<String> fixs = new ArrayList<>();
      fixs.add("§6Commands:");
      fixs.add("            §3/fixs");
      fixs.add("            §3/fixs <Player>");
      fixs.add("§5Permission:");
      // The listed and tested node is admininv.admin, so this line is always true on this page, as
      // with Admin, Command Spy, Logs and Chat, Gamemode and Reload Command.
      fixs.add("            §2admininv.admin");
      fixs.add("§5Permissions: §e" + p.hasPermission("admininv.admin"));
      FixM.setLore(fixs);
      Fix.setItemMeta(FixM);
      
      ItemStack give = new ItemStack(Material.STICK);
      ItemMeta gives = give.getItemMeta();
      gives.setDisplayName("Give");
      ArrayList<String> items = new ArrayList<>();
      items.add("§6Commands:");
      items.add("            §3/give <Player> <ItemID> <amount>");
      items.add("§5Permission:");
      items.add("            §2admininv.give");
      items.add("§5Permissions: §e" + p.hasPermission("admininv.give"));
      gives.setLore(items);
      give.setItemMeta(gives);
      
      // The meta is cast to SkullMeta because setOwner exists only there, and the cast relies on
      // this stack being a head.
      ItemStack Skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
      SkullMeta Skullmeta = (SkullMeta)Skull.getItemMeta();
      // cs is the same sender as p, so the head is owned by the viewer's own name and shows that
      // player's skin.
      Skullmeta.setOwner(cs.getName());
      Skullmeta.setDisplayName("Skull");
      ArrayList<String> skulls = new ArrayList<>();
      skulls.add("§6Commands:");
      skulls.add("            §3/skull <Skullname>");
      skulls.add("§5Permission:");
      skulls.add("            §2admininv.skull");
      skulls.add("§5Permissions: §e" + p.hasPermission("admininv.skull"));
      Skullmeta.setLore(skulls);
      Skull.setItemMeta(Skullmeta);
      
      ItemStack freeze = new ItemStack(Material.ICE);
      ItemMeta freezeMeta = freeze.getItemMeta();
      freezeMeta.setDisplayName("Freeze");
      ArrayList<String> freezes = new ArrayList<>();
      freezes.add("§6Commands:");
      freezes.add("            §3/freeze <Player>");
      freezes.add("§5Permission:");
      freezes.add("            §2admininv.freeze");
      freezes.add("§5Permissions: §e" + p.hasPermission("admininv.freeze"));
      freezeMeta.setLore(freezes);
      freeze.setItemMeta(freezeMeta);
      
      // This head is owned by the profile name MHF_ArrowRight instead of a player. Its display
      // name labels it as the way to page 2, but this method only places it and reacts to no
      // click.
      ItemStack PlayerSkull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
      SkullMeta PlayerSkullmeta = (SkullMeta)PlayerSkull.getItemMeta();
      PlayerSkullmeta.setOwner("MHF_ArrowRight");
      PlayerSkullmeta.setDisplayName("§5Next to Page 2");
      PlayerSkull.setItemMeta(PlayerSkullmeta);
      
      ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 8);
      ItemMeta Glassmeta = Glass.getItemMeta();
      Glassmeta.setDisplayName("§0*****");
      Glass.setItemMeta(Glassmeta);
      
      // One GlassR stack is placed in all 25 border slots of the admin page; its starred name
      // replaces the default item name in the tooltip.
      ItemStack GlassR = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
      ItemMeta GlassRmeta = GlassR.getItemMeta();
      GlassRmeta.setDisplayName("§0*****");
      GlassR.setItemMeta(GlassRmeta);
      
      // Slots 0 to 9 cover the whole top row plus slot 9, the left edge of row two. Right and left
      // edges then come in pairs at 17/18, 26/27 and 35/36, ending at 44. For example, slot 17 is
      // 1*9+8, the last column of row two, and 18 is 2*9+0, the first column of row three.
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
      // Rows two to five each hold seven command items in columns 1 to 7 (slots 10–16, 19–25,
      // 28–34 and 37–43), 28 items in all, framed by the glass.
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
      // Nothing else in this method refers to slot positions, so moving an item only means
      // changing its slot number here.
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
      guis.AHelpPage.setItem(41, give);
      guis.AHelpPage.setItem(42, freeze);
      guis.AHelpPage.setItem(43, Skull);
      guis.AHelpPage.setItem(44, GlassR);
      // Slots 45 to 52 finish the bottom row in glass, and the last slot, 53 in the bottom-right
      // corner, holds the page-2 arrow head.
      guis.AHelpPage.setItem(45, GlassR);
      guis.AHelpPage.setItem(46, GlassR);
      guis.AHelpPage.setItem(47, GlassR);
      guis.AHelpPage.setItem(48, GlassR);
      guis.AHelpPage.setItem(49, GlassR);
      guis.AHelpPage.setItem(50, GlassR);
      guis.AHelpPage.setItem(51, GlassR);
      guis.AHelpPage.setItem(52, GlassR);
      guis.AHelpPage.setItem(53, PlayerSkull);
      
      // The inventory is opened only after every slot is filled, so the player never sees a partly
      // built page.
      p.openInventory(guis.AHelpPage);
    }
    else
    {
      // Three rows give slots 0 to 26. This branch runs for any player without admininv.admin,
      // writes only guis.HelpPage and leaves guis.AHelpPage as it was.
      guis.HelpPage = p.getServer().createInventory(null, 27, "§9Player Help");
      
      // Items on this page carry no permission status line; they show only the name and command
      // syntax.
      ItemStack Warp = new ItemStack(Material.ARROW);
      ItemMeta WarpM = Warp.getItemMeta();
      WarpM.setDisplayName("Warp");
      ArrayList<String> warps = new ArrayList<>();
      warps.add("§6Commands:");
      warps.add("           §3/warp [warpname]");
      warps.add("           §3/warps");
      WarpM.setLore(warps);
      Warp.setItemMeta(WarpM);
      
      ItemStack Ping = new ItemStack(Material.ENDER_PORTAL_FRAME);
      ItemMeta PingM = Ping.getItemMeta();
      PingM.setDisplayName("Ping");
      ArrayList<String> pings = new ArrayList<>();
      pings.add("§6Commands:");
      pings.add("           §3/ping");
      PingM.setLore(pings);
      Ping.setItemMeta(PingM);
      
      ItemStack ServerInfo = new ItemStack(Material.BEACON);
      ItemMeta ServerInfoM = ServerInfo.getItemMeta();
      ServerInfoM.setDisplayName("Server Information");
      ArrayList<String> Server = new ArrayList<>();
      Server.add("§6Commands:");
      Server.add("           §3/sinfo");
      ServerInfoM.setLore(Server);
      ServerInfo.setItemMeta(ServerInfoM);
      
      ItemStack Message = new ItemStack(Material.PAPER);
      ItemMeta MessageM = Message.getItemMeta();
      MessageM.setDisplayName("Message System");
      ArrayList<String> msg = new ArrayList<>();
      msg.add("§6Commands:");
      msg.add("           §3/msg <Player> <Message>");
      msg.add("           §3/r <Message>");
      MessageM.setLore(msg);
      Message.setItemMeta(MessageM);
      
      // Shares the display name of the admin page's Fix item but uses another material and lists
      // only the syntax without a player argument.
      ItemStack Fix = new ItemStack(Material.BLAZE_ROD);
      ItemMeta FixM = Fix.getItemMeta();
      FixM.setDisplayName("Fix");
      ArrayList<String> fixs = new ArrayList<>();
      fixs.add("§6Commands:");
      fixs.add("            §3/fixs");
      FixM.setLore(fixs);
      Fix.setItemMeta(FixM);
      
      ItemStack Ontime = new ItemStack(Material.QUARTZ);
      ItemMeta OntimeM = Ontime.getItemMeta();
      OntimeM.setDisplayName("Ontime");
      ArrayList<String> OT = new ArrayList<>();
      OT.add("§6Commands:");
      OT.add("            §3/ontime");
      OntimeM.setLore(OT);
      Ontime.setItemMeta(OntimeM);
      
      // This pane is used on this page: it fills slot 13, the centre of the item row, between the
      // six command items.
      ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 8);
      ItemMeta Glassmeta = Glass.getItemMeta();
      Glassmeta.setDisplayName("§0*****");
      Glass.setItemMeta(Glassmeta);
      
      ItemStack GlassR = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
      ItemMeta GlassRmeta = GlassR.getItemMeta();
      GlassRmeta.setDisplayName("§0*****");
      GlassR.setItemMeta(GlassRmeta);
      
      // Layout for three rows: slots 0 to 9 and 17 to 26 are glass, leaving columns 1 to 7 of the
      // middle row, slots 10 to 16, for content. For example, 17 = 9+8 ends row two, and 18 to 26
      // make up the whole bottom row.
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
    // Reached from both page branches; a sender that is not a player has already returned before
    // the cast.
    return true;
  }
}
