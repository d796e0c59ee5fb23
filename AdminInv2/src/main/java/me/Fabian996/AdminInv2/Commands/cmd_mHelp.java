/*
 * Builds and opens a six-row inventory menu that lists moderator commands as item tiles for a
 * player running "mhelp". Each tile is an ItemStack whose display name names a feature and whose
 * lore gives the command syntax, the permission node and whether the viewing player holds that
 * node right now. Console senders are turned away, and players without admininv.mod get a
 * no-permission message instead of the menu. The inventory is created into the shared
 * guis.MHelpPage field, filled slot by slot and then opened, so that field points to the most
 * recently built page.
 */
package me.Fabian996.AdminInv2.Commands;

import java.util.ArrayList;

import me.Fabian996.AdminInv2.Utils.guis;
import me.Fabian996.AdminInv2.Utils.message;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no fields of its own; every tile is rebuilt as a local on each call, and only the finished
 * inventory leaves the method through guis.MHelpPage.
 */
public class cmd_mHelp implements CommandExecutor {

	/**
	 * Returns false only for non-player senders, which makes Bukkit also print the command's usage
	 * text; every player path returns true.
	 */
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {

		// The menu is an inventory view, so only a Player can open it, and the cast below depends
		// on this check.
		if (!(cs instanceof Player)) {
			cs.sendMessage("§8[§6§lSystem§8]§r " + message.Your_Player);
			return false;
		}

		Player p = (Player) cs;

		// Only the "mhelp" command name builds anything; any other name routed here falls through
		// to return true with no effect.
		if (cmd.getName().equalsIgnoreCase("mhelp")) {

			// A single node gates the whole menu; the per-tile nodes below are only displayed,
			// never enforced here.
			if (p.hasPermission("admininv.mod")) {
				// 54 slots gives six rows of nine, so a slot index is row * 9 + column, e.g. slot
				// 22 is row 2, column 4. The null holder means no block or entity owns this
				// inventory.
				guis.MHelpPage = p.getServer().createInventory(null, 54, "§aModerator Help");

				ItemStack Mod = new ItemStack(Material.DIAMOND_CHESTPLATE);
				ItemMeta Moderator = Mod.getItemMeta();

				Moderator.setDisplayName("Mod GUI");

				ArrayList<String> mods = new ArrayList<String>();

				mods.add("§6Commands:");
				mods.add("           §3/mod or /moderator");
				mods.add("§5Permission:");
				mods.add("           §2admininv.mod");
				// The last lore line concatenates the boolean from hasPermission, so the player
				// sees "true" or "false" for their own access. Because the page is rebuilt on
				// every command, this always reflects the permissions at the moment the menu is
				// opened.
				mods.add("Permissions: §e" + p.hasPermission("admininv.mod"));

				Moderator.setLore(mods);
				Mod.setItemMeta(Moderator);

				ItemStack PlayerInfo = new ItemStack(Material.PAPER);
				ItemMeta PlayerInfos = PlayerInfo.getItemMeta();

				PlayerInfos.setDisplayName("Player Information");

				ArrayList<String> PInfo = new ArrayList<String>();

				PInfo.add("§6Commands:");
				PInfo.add("           §3/pinfo <Player>");
				PInfo.add("§5Permission:");
				PInfo.add("           §2admininv.spielerinfo");
				PInfo.add("Permissions: §e" + p.hasPermission("admininv.spielerinfo"));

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
				Team.add("Permissions: §e" + p.hasPermission("admininv.tc"));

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
				Global.add("Permissions: §e" + p.hasPermission("admininv.globalmute"));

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
				CC.add("Permissions:  §e" + p.hasPermission("admininv.cc"));

				Clear.setLore(CC);
				ClearChat.setItemMeta(Clear);

				ItemStack Heal = new ItemStack(Material.POTION);
				ItemMeta HealM = Heal.getItemMeta();

				// Hides the potion's effect lines in the tooltip so only the custom name and lore
				// show.
				HealM.addItemFlags(new ItemFlag[] {ItemFlag.HIDE_POTION_EFFECTS});
				HealM.setDisplayName("Heal");

				ArrayList<String> Heals = new ArrayList<String>();

				Heals.add("§6Commands:");
				Heals.add("           §3/heal <Player>");
				Heals.add("§5Permission:");
				Heals.add("           §2admininv.heal");
				Heals.add("           §2admininv.healother");
				// Two nodes are listed, but the displayed value comes only from the admininv.heal
				// check.
				Heals.add("§5Permissions: §e" + p.hasPermission("admininv.heal"));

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
				maintenance.add("Permissions: §e" + p.hasPermission("admininv.wartung"));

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
				Inventory1.add("Permissions: §e" + p.hasPermission("admininv.invsee"));

				Invsees.setLore(Inventory1);
				Invsee.setItemMeta(Invsees);

				ItemStack Teleport = new ItemStack(Material.ENDER_PEARL);

				ItemMeta Tele = Teleport.getItemMeta();
				Tele.setDisplayName("Admin Teleport");

				ArrayList<String> Atp = new ArrayList<String>();

				Atp.add("§6Commands:");
				Atp.add("           §3/tp <Player> ");
				Atp.add("           §3/tp <Player> <Player2>");
				Atp.add("§5Permission:");
				Atp.add("           §2admininv.teleport");
				Atp.add("Permissions: §e" + p.hasPermission("admininv.teleport"));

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
				// This node is the same one checked at the gate, so anyone who reaches this point
				// sees true here.
				spy.add("Permissions: §e" + p.hasPermission("admininv.mod"));

				aspys.setLore(spy);
				aspy.setItemMeta(aspys);

				ItemStack Vanish = new ItemStack(Material.SOUL_SAND);
				ItemMeta Vanishs = Vanish.getItemMeta();

				Vanishs.setDisplayName("Vanish");

				ArrayList<String> v = new ArrayList<String>();

				v.add("§6Commands:");
				v.add("           §3/v");
				v.add("§5Permission:");
				v.add("           §2admininv.vanish");
				v.add("Permissions: §e" + p.hasPermission("admininv.vanish"));

				Vanishs.setLore(v);
				Vanish.setItemMeta(Vanishs);

				ItemStack Ban = new ItemStack(Material.DRAGON_EGG);
				ItemMeta bans = Ban.getItemMeta();

				bans.setDisplayName("Bansystem");

				ArrayList<String> Banned = new ArrayList<String>();

				Banned.add("§6Commands:");
				Banned.add("            §3/ban <Player> <Reason>");
				Banned.add("            §3/unban <Player>");
				Banned.add("§5Permission:");
				Banned.add("            §2admininv.ban");
				Banned.add("Permissions: §e" + p.hasPermission("admininv.ban"));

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
				ci.add("Permissions: §e" + p.hasPermission("admininv.clear"));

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
				fixs.add("Permissions: §e" + p.hasPermission("player.fix"));

				FixM.setLore(fixs);
				Fix.setItemMeta(FixM);
				
				ItemStack freeze = new ItemStack(Material.ICE);
				ItemMeta freezeMeta = freeze.getItemMeta();

				freezeMeta.setDisplayName("Freeze");

				ArrayList<String> freezes = new ArrayList<String>();

				freezes.add("§6Commands:");
				freezes.add("            §3/freeze <Player>");
				freezes.add("§5Permission:");
				freezes.add("            §2admininv.freeze");
				freezes.add("§5Permissions: §e" + p.hasPermission("admininv.freeze"));

				freezeMeta.setLore(freezes);
				freeze.setItemMeta(freezeMeta);
				
				
				ItemStack Tempmute = new ItemStack(Material.COMPASS);
				ItemMeta tempmutes = Ban.getItemMeta();

				tempmutes.setDisplayName("Mutesystem");

				ArrayList<String> mutes = new ArrayList<String>();

				mutes.add("§6Commands:");
				mutes.add("            §3/tempmute <Player> <time> <s/m/h/d/w>");
				mutes.add("            §3/unmute <Player>");
				mutes.add("§5Permission:");
				mutes.add("            §2admininv.tempmute");
				mutes.add("§5Permissions: §e" + p.hasPermission("admininv.tempmute"));

				tempmutes.setLore(mutes);
				Tempmute.setItemMeta(tempmutes);

				ItemStack Info = new ItemStack(Material.ANVIL);
				ItemMeta CPUInfos = Info.getItemMeta();

				CPUInfos.setDisplayName("Serverinfo");

				ArrayList<String> CPU = new ArrayList<String>();

				CPU.add("§6Commands:");
				CPU.add("           §3/infos <Server>");
				CPU.add("§5Permission:");
				CPU.add("           §2admininv.info");
				CPU.add("§5Permissions: §e" + p.hasPermission("admininv.info"));

				CPUInfos.setLore(CPU);
				Info.setItemMeta(CPUInfos);

				ItemStack censor = new ItemStack(Material.ANVIL);
				ItemMeta censormeta = censor.getItemMeta();

				censormeta.setDisplayName("Censor");

				ArrayList<String> cs1 = new ArrayList<String>();

				cs1.add("§6Commands:");
				cs1.add("           §3/censor <black/antiads> <add/remove> <Word/ID>");
				cs1.add("           §3/censor <black/antiads> check");
				cs1.add("§5Permission:");
				cs1.add("           §2admininv.censor");
				cs1.add("§5Permissions: §e" + p.hasPermission("admininv.censor"));

				censormeta.setLore(cs1);
				censor.setItemMeta(censormeta);
				
				// Gray (8) filler panes and red (14) border panes
				ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 8);
				// Each ItemMeta is edited and written back with setItemMeta, because changes to
				// the meta object alone do not reach the stack.
				ItemMeta Glassmeta = Glass.getItemMeta();

				Glassmeta.setDisplayName("§0*****");
				
				Glass.setItemMeta(Glassmeta);
				
				// A single GlassR stack is placed into many slots below; each setItem stores its
				// own item in the inventory.
				ItemStack GlassR = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
				ItemMeta GlassRmeta = GlassR.getItemMeta();

				GlassRmeta.setDisplayName("§0*****");
				
				GlassR.setItemMeta(GlassRmeta);
				
				// Top row, slots 0 to 8, is all red border.
				guis.MHelpPage.setItem(0, GlassR);
				guis.MHelpPage.setItem(1, GlassR);
				guis.MHelpPage.setItem(2, GlassR);
				guis.MHelpPage.setItem(3, GlassR);
				guis.MHelpPage.setItem(4, GlassR);
				guis.MHelpPage.setItem(5, GlassR);
				guis.MHelpPage.setItem(6, GlassR);
				guis.MHelpPage.setItem(7, GlassR);
				guis.MHelpPage.setItem(8, GlassR);
				
				// Rows 1 to 4 start and end with red panes at columns 0 and 8 (slots 9/17, 18/26,
				// 27/35, 36/44), framing the tiles. Row 1 holds seven tiles in slots 10 to 16.
				guis.MHelpPage.setItem(9, GlassR);			
				guis.MHelpPage.setItem(10, Mod);
				guis.MHelpPage.setItem(11, PlayerInfo);
				guis.MHelpPage.setItem(12, Ban);
				guis.MHelpPage.setItem(13, ClearChat);
				guis.MHelpPage.setItem(14, GlobalM);
				guis.MHelpPage.setItem(15, Heal);
				guis.MHelpPage.setItem(16, TeamChat);
				guis.MHelpPage.setItem(17, GlassR);
				
				guis.MHelpPage.setItem(18, GlassR);
				// Row 2 holds the next seven tiles, slots 19 to 25.
				guis.MHelpPage.setItem(19, Wartung);
				guis.MHelpPage.setItem(20, aspy);
			    guis.MHelpPage.setItem(21, Invsee);
				guis.MHelpPage.setItem(22, Teleport);
				guis.MHelpPage.setItem(23, Vanish);
				guis.MHelpPage.setItem(24, ClearInv);
				guis.MHelpPage.setItem(25, freeze);
				guis.MHelpPage.setItem(26, GlassR);
				
				guis.MHelpPage.setItem(27, GlassR);
				// Row 3 has only four tiles, slots 28 to 31, and the rest of the row up to the
				// border is filled with gray panes.
				guis.MHelpPage.setItem(28, censor);
				guis.MHelpPage.setItem(29, Tempmute);
				guis.MHelpPage.setItem(30, Info);
				guis.MHelpPage.setItem(31, Fix);
				guis.MHelpPage.setItem(32, Glass);
				guis.MHelpPage.setItem(33, Glass);
				guis.MHelpPage.setItem(34, Glass);
				guis.MHelpPage.setItem(35, GlassR);
				
				// Row 4 carries no tiles, only gray filler between the two red border slots.
				guis.MHelpPage.setItem(36, GlassR);
				guis.MHelpPage.setItem(37, Glass);
				guis.MHelpPage.setItem(38, Glass);
				guis.MHelpPage.setItem(39, Glass);
				guis.MHelpPage.setItem(40, Glass);
				guis.MHelpPage.setItem(41, Glass);
				guis.MHelpPage.setItem(42, Glass);
				guis.MHelpPage.setItem(43, Glass);
				guis.MHelpPage.setItem(44, GlassR);		
				
				// Bottom row, slots 45 to 53, closes the red frame.
				guis.MHelpPage.setItem(45, GlassR);
				guis.MHelpPage.setItem(46, GlassR);
				guis.MHelpPage.setItem(47, GlassR);
				guis.MHelpPage.setItem(48, GlassR);
				guis.MHelpPage.setItem(49, GlassR);
				guis.MHelpPage.setItem(50, GlassR);
				guis.MHelpPage.setItem(51, GlassR);
				guis.MHelpPage.setItem(52, GlassR);
				guis.MHelpPage.setItem(53, GlassR);
				

				// The inventory is opened only after every slot is set, so the player never sees a
				// half-filled menu.
				p.getPlayer().openInventory(guis.MHelpPage);

			} else {
				// Reached when the sender is a player but lacks admininv.mod; no inventory is
				// created, so guis.MHelpPage keeps whatever it held before.
				cs.sendMessage("§8[§6§lSystem§8]§r " + message.NoPerm);
			}

		}
		// Returning true tells Bukkit the command was handled, so no usage text is sent after the
		// menu or the no-permission message.
		return true;
	}
}
