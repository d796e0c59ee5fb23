package me.Fabian996.AdminInv2.Commands;

import java.util.ArrayList;

import me.Fabian996.AdminInv2.Utils.guis;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class cmd_mHelp implements CommandExecutor {

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
			// The cast runs before any check, so a non-player sender such as the console fails
			// here instead of getting a message.
			Player p = (Player)cs;
			// The command name and the admininv.mod permission are both required; without the
			// permission nothing is opened and no message is sent.
			if((cmd.getName().equalsIgnoreCase("mhelp")) && (p.hasPermission("admininv.mod")) ) {
				// The page is rebuilt on every call and stored in the shared guis.MHelpPage field,
				// so the most recent caller's inventory replaces any earlier one.
				guis.MHelpPage = p.getServer().createInventory(null, 54, "§aModerator Help");
				
				ItemStack PlayerInfo = new ItemStack(Material.PAPER);
				ItemMeta PlayerInfos = PlayerInfo.getItemMeta();
				PlayerInfos.setDisplayName("Player Information");
				ArrayList<String> PInfo = new ArrayList<String>();
				PInfo.add("§6Commands:");
				PInfo.add("           §3/pinfo <Player>");
				PInfo.add("§5Permission:");
				PInfo.add("           §2admininv.spielerinfo");
				// Each lore ends with the viewer's own hasPermission result, shown as true or
				// false, so the page differs per player even though the layout is fixed.
				PInfo.add("Permissions: §e"+p.hasPermission("admininv.spielerinfo")+"");
				PlayerInfos.setLore(PInfo);
				PlayerInfo.setItemMeta(PlayerInfos);
				
				ItemStack TeamChat = new ItemStack(Material.BOOKSHELF);
				ItemMeta TeamChats = TeamChat.getItemMeta();
				TeamChats.setDisplayName("TeamChat");
				ArrayList<String> Team = new ArrayList<String>();
				Team.add("§6Commands:");
				Team.add("           §3/tc <Message>");
				Team.add("§5Permission:");
				Team.add("           §2admininv.tc");
				Team.add("Permissions: §e"+p.hasPermission("admininv.tc")+"");
				TeamChats.setLore(Team);
				TeamChat.setItemMeta(TeamChats);
				
				ItemStack GlobalM = new ItemStack(Material.MAGMA_CREAM);
				ItemMeta GlobalMu = GlobalM.getItemMeta();
				GlobalMu.setDisplayName("Global Mute");
				ArrayList<String> Global = new ArrayList<String>();
				Global.add("§6Commands:");
				Global.add("           §3/glmute");
				Global.add("§5Permission:");
				Global.add("           §2admininv.globalmute");
				Global.add("Permissions: §e"+p.hasPermission("admininv.globalmute"));
				GlobalMu.setLore(Global);
				GlobalM.setItemMeta(GlobalMu);
				
				
				ItemStack ClearChat = new ItemStack(Material.APPLE);
				ItemMeta Clear = ClearChat.getItemMeta();
				Clear.setDisplayName("Clear Chat");
				ArrayList<String> CC = new ArrayList<String>();
				CC.add("§6Commands:");
				CC.add("           §3/cc");
				CC.add("§5Permission:");
				CC.add("           §2admininv.cc");
				CC.add("Permissions:  §e"+p.hasPermission("admininv.cc"));
				Clear.setLore(CC);
				ClearChat.setItemMeta(Clear);
				
				
				ItemStack Heal = new ItemStack(Material.POTION);
				ItemMeta HealM = Heal.getItemMeta();
				HealM.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
				HealM.setDisplayName("Heal");
				ArrayList<String> Heals = new ArrayList<String>();
				Heals.add("§6Commands:");
				Heals.add("           §3/heal <Player>");
				Heals.add("§5Permission:");
				Heals.add("           §2admininv.heal");
				Heals.add("           §2admininv.healother");
				// Only admininv.heal is checked here, although two permission nodes are listed
				// above.
				Heals.add("§5Permissions: §e"+p.hasPermission("admininv.heal"));
				HealM.setLore(Heals);
				Heal.setItemMeta(HealM);
				
				
				ItemStack Wartung = new ItemStack(Material.BEDROCK);
				ItemMeta Wartungs = Wartung.getItemMeta();
				Wartungs.setDisplayName("Maintenance Mode");
				ArrayList<String> maintenance = new ArrayList<String>();
				maintenance.add("§6Commands:");
				maintenance.add("           §3/wartung <on/off>");
				maintenance.add("§5Permission:");
				maintenance.add("           §2admininv.wartung");
				maintenance.add("Permissions: §e"+p.hasPermission("admininv.wartung"));
				Wartungs.setLore(maintenance);
				Wartung.setItemMeta(Wartungs);
				
				
				ItemStack Invsee = new ItemStack(Material.WEB);
				ItemMeta Invsees = Invsee.getItemMeta();
				Invsees.setDisplayName("Invsee Player");
				ArrayList<String> Inventory1 = new ArrayList<String>();
				Inventory1.add("§6Commands:");
				Inventory1.add("           §3/invsee <Player> <inv/ender>");
				Inventory1.add("           §3/invsee <Player> <invs> only for MC V1.12");
				Inventory1.add("§5Permission:");
				Inventory1.add("           §2admininv.invsee");
				Inventory1.add("Permissions: §e"+p.hasPermission("admininv.invsee"));
				Invsees.setLore(Inventory1);
				Invsee.setItemMeta(Invsees);
				
				ItemStack Teleport = new ItemStack(Material.ENDER_PEARL);
				ItemMeta Tele = Teleport.getItemMeta();
				Tele.setDisplayName("Admin Teleport");
				ArrayList<String> Atp = new ArrayList<String>();
				Atp.add("§6Commands:");
				Atp.add("           §3/atp <Player> ");
				Atp.add("           §3/atp <Player> <Player2>");
				Atp.add("§5Permission:");
				Atp.add("           §2admininv.teleport");
				Atp.add("Permissions: §e"+p.hasPermission("admininv.teleport"));
				Tele.setLore(Atp);
				Teleport.setItemMeta(Tele);
				
				
				ItemStack aspy = new ItemStack(Material.CACTUS);
				ItemMeta aspys = aspy.getItemMeta();
				aspys.setDisplayName("Command Spy");
				ArrayList<String> spy = new ArrayList<String>();
				spy.add("§6Commands:");
				spy.add("           §3/aspy");
				spy.add("§5Permission:");
				spy.add("           §2admininv.mod");
				spy.add("Permissions: §e"+p.hasPermission("admininv.mod"));
				aspys.setLore(spy);
				aspy.setItemMeta(aspys);
				
				
				ItemStack Vanish = new ItemStack(Material.SOUL_SAND);
				ItemMeta Vanishs = Vanish.getItemMeta();
				Vanishs.setDisplayName("Vanish");
				ArrayList<String> v= new ArrayList<String>();
				v.add("§6Commands:");
				v.add("           §3/v");
				v.add("§5Permission:");
				v.add("           §2admininv.vanish");
				v.add("Permissions: §e"+p.hasPermission("admininv.vanish"));
				Vanishs.setLore(v);
				Vanish.setItemMeta(Vanishs);
				
				
				ItemStack Ban = new ItemStack(Material.DRAGON_EGG);
				ItemMeta bans = Ban.getItemMeta();
				bans.setDisplayName("Bansystem");
				ArrayList<String> Banned = new ArrayList<String>();
				Banned.add("§6Commands:");
				Banned.add("            §3/aban <Player> <Reason>");
				Banned.add("            §3/uban <Player>");
				Banned.add("§5Permission:");
				Banned.add("            §2admininv.ban");
				Banned.add("Permissions: §e"+p.hasPermission("admininv.ban"));
				bans.setLore(Banned);
				Ban.setItemMeta(bans);
				
				
				ItemStack ClearInv = new ItemStack(Material.BAKED_POTATO);
				ItemMeta clearinvs = ClearInv.getItemMeta();
				clearinvs.setDisplayName("Inventory Clear");
				ArrayList<String> ci = new ArrayList<String>();
				ci.add("§6Commands:");
				ci.add("            §3/invclear <Player>");
				ci.add("§5Permission:");
				ci.add("            §2admininv.clear");
				ci.add("Permissions: §e"+p.hasPermission("admininv.clear"));
				clearinvs.setLore(ci);
				ClearInv.setItemMeta(clearinvs);
				
				
				ItemStack Fix = new ItemStack(Material.BEACON);
				ItemMeta FixM = Fix.getItemMeta();
				FixM.setDisplayName("Fix");
				ArrayList<String> fixs = new ArrayList<String>();
				fixs.add("§6Commands:");
				fixs.add("            §3/fixs");
				fixs.add("§5Permission:");
				fixs.add("            §2player.fix");
				// The listed node and the checked node differ here, so the displayed true or false
				// reflects admininv.fix.
				fixs.add("Permissions: §e"+p.hasPermission("admininv.fix"));
				FixM.setLore(fixs);
				Fix.setItemMeta(FixM);
				
				
				// Gray GLAS PANE
				ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 8);
				ItemMeta Glassmeta = Glass.getItemMeta();
				Glassmeta.setDisplayName("§0*****");
				Glass.setItemMeta(Glassmeta);
				
				// Red GLAS PANE
				ItemStack GlassR = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
				ItemMeta GlassRmeta = GlassR.getItemMeta();
				GlassRmeta.setDisplayName("§0*****");
				GlassR.setItemMeta(GlassRmeta);
				
				
				// The 54 slots form six rows of nine: slot = row * 9 + column. Row 0 (0-8) and row
				// 5 (45-53) are all red, and columns 0 and 8 of each row are red, e.g. 17 and 18
				// end row 1 and start row 2.
				guis.MHelpPage.setItem(0, GlassR);
				guis.MHelpPage.setItem(1, GlassR);
				guis.MHelpPage.setItem(2, GlassR);
				guis.MHelpPage.setItem(3, GlassR);
				guis.MHelpPage.setItem(4, GlassR);
				guis.MHelpPage.setItem(5, GlassR);
				guis.MHelpPage.setItem(6, GlassR);
				guis.MHelpPage.setItem(7, GlassR);
				guis.MHelpPage.setItem(8, GlassR);
				guis.MHelpPage.setItem(9, GlassR);
				// Row 1 holds seven entries in slots 10-16, row 2 six entries in 19-24, with 25
				// left gray.
				guis.MHelpPage.setItem(10, Fix);
				guis.MHelpPage.setItem(11, PlayerInfo);
				guis.MHelpPage.setItem(12, Ban);
				guis.MHelpPage.setItem(13, ClearChat);
				guis.MHelpPage.setItem(14, GlobalM);
				guis.MHelpPage.setItem(15, Heal);
				guis.MHelpPage.setItem(16, TeamChat);
				guis.MHelpPage.setItem(17, GlassR);
				guis.MHelpPage.setItem(18, GlassR);
				guis.MHelpPage.setItem(19, Wartung);
				guis.MHelpPage.setItem(20, aspy);
				guis.MHelpPage.setItem(21, Invsee);
				guis.MHelpPage.setItem(22, Teleport);
				guis.MHelpPage.setItem(23, Vanish);
				guis.MHelpPage.setItem(24, ClearInv);
				guis.MHelpPage.setItem(25, Glass);
				guis.MHelpPage.setItem(26, GlassR);
				guis.MHelpPage.setItem(27, GlassR);
				guis.MHelpPage.setItem(28, Glass);
				guis.MHelpPage.setItem(29, Glass);
				guis.MHelpPage.setItem(30, Glass);
				guis.MHelpPage.setItem(31, Glass);
				guis.MHelpPage.setItem(32, Glass);
				guis.MHelpPage.setItem(33, Glass);
				guis.MHelpPage.setItem(34, Glass);
				guis.MHelpPage.setItem(35, GlassR);
				guis.MHelpPage.setItem(36, GlassR);
				guis.MHelpPage.setItem(37, Glass);
				guis.MHelpPage.setItem(38, Glass);
				guis.MHelpPage.setItem(39, Glass);
				guis.MHelpPage.setItem(40, Glass);
				guis.MHelpPage.setItem(41, Glass);
				guis.MHelpPage.setItem(42, Glass);
				guis.MHelpPage.setItem(43, Glass);
				guis.MHelpPage.setItem(44, GlassR);
				guis.MHelpPage.setItem(45, GlassR);
				guis.MHelpPage.setItem(46, GlassR);
				guis.MHelpPage.setItem(47, GlassR);
				guis.MHelpPage.setItem(48, GlassR);
				guis.MHelpPage.setItem(49, GlassR);
				guis.MHelpPage.setItem(50, GlassR);
				guis.MHelpPage.setItem(51, GlassR);
				guis.MHelpPage.setItem(52, GlassR);
				guis.MHelpPage.setItem(53, GlassR);
				// Every slot from 0 to 53 is filled before the inventory is opened.
				p.getPlayer().openInventory(guis.MHelpPage);
			}
		// False is always returned, so Bukkit also prints the command's usage text from plugin.yml
		// after the page opens or the permission check fails.
		return false;
	}
}
