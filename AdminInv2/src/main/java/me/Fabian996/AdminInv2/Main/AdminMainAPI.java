/*
 * Static helpers for an admin plugin: they broadcast colour-coded chat, teleport players, manage
 * named warps, clear inventories and build a player-info inventory screen. The warp methods share
 * the YAML config held in configs.warpcfg. The methods that change it save it back to
 * configs.warpfile at once, so setWarp and warp exchange data through keys of the form
 * warps.<name>.<field>. openPlayerInfo fills the shared guis.PlayerInfo inventory with item icons
 * whose names carry a target player's details, then opens it for the caller.
 */
package me.Fabian996.AdminInv2.Main;

import java.io.IOException;
import java.util.ArrayList;

import me.Fabian996.AdminInv2.Utils.configs;
import me.Fabian996.AdminInv2.Utils.guis;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class AdminMainAPI extends JavaPlugin {
	
	/**
	 * Converts '&' colour codes to the section-sign form before sending, so "&cHello" reaches
	 * every online player as red text.
	 */
	public static void broadcastMsg(String msg)
	{
		msg = ChatColor.translateAlternateColorCodes('&', msg);
		Bukkit.getServer().broadcastMessage(msg);
		
	//END BROADCAST
	}
	
	public static void teleportPlayer(Player target, Location loc)
	{
		target.teleport(loc);
	}
	
	/**
	 * Stores the current position of p, since loc is reassigned at once, under the lowercased
	 * first argument, so args must hold at least one element. Lowercasing makes names
	 * case-insensitive: "Spawn" and "spawn" both write to warps.spawn.
	 */
	public static void setWarp(Location loc, Player p, String[] args)  {
		loc = p.getLocation();
		// The trailing dot lets each field be appended directly, giving keys such as
		// warps.spawn.x.
		String warpPath = "warps." + args[0].toLowerCase() + ".";
		configs.warpcfg.set(warpPath + "world", loc.getWorld().getName());
		configs.warpcfg.set(warpPath + "x", loc.getX());
		configs.warpcfg.set(warpPath + "y", loc.getY());
		configs.warpcfg.set(warpPath + "z", loc.getZ());
		configs.warpcfg.set(warpPath + "yaw", loc.getYaw());
		configs.warpcfg.set(warpPath + "pitch", loc.getPitch());
		// The save writes the whole warp file; on IOException the trace is printed and the new
		// values exist only in memory until a later save succeeds.
		try {
			configs.warpcfg.save(configs.warpfile);
		}catch (IOException e) {
			e.printStackTrace();
		}
	//END SETWARP
	}
	
	public static void delWarp(Player p, String[] args) {
		// Setting the warp's section to null removes it together with all its fields; the
		// lowercased name matches the key setWarp wrote.
		configs.warpcfg.set("warps." + args[0].toLowerCase(), null);
		try {
			configs.warpcfg.save(configs.warpfile);
		}catch (IOException e) {
			e.printStackTrace();
		}
	//END DEL WARP
	}
	
	/**
	 * Rebuilds a Location from the six fields setWarp saved, looking the world up by its stored
	 * name.
	 */
	public static void warp(Player p, String[] args) {
		String warpPath = "warps." + args[0].toLowerCase() + ".";
		World world = Bukkit.getWorld(configs.warpcfg.getString(warpPath + "world"));
		double x = configs.warpcfg.getDouble(warpPath + "x");
		double y = configs.warpcfg.getDouble(warpPath + "y");
		double z = configs.warpcfg.getDouble(warpPath + "z");
		double yaw = configs.warpcfg.getDouble(warpPath + "yaw");
		double pitch = configs.warpcfg.getDouble(warpPath + "pitch");
		// Yaw and pitch were stored from floats, read back as doubles and are narrowed to float
		// again for the Location constructor.
		Location loc = new Location(world, x, y, z, (float)yaw, (float)pitch);
		p.teleport(loc);
		
	//END WARP
	}
	
	/**
	 * Empties the storage contents, then sets each of the four armour slots to null so worn items
	 * are removed as well.
	 */
	public static void clearInvSelf(Player p)
	{
		p.getInventory().clear();
		p.getInventory().setHelmet(null);
		p.getInventory().setChestplate(null);
		p.getInventory().setLeggings(null);
		p.getInventory().setBoots(null);
	//END CLEARINV
	}
	
	/**
	 * Runs the same steps as clearInvSelf on whichever player is passed in.
	 */
	public static void clearInvOther(Player p)
	{
		p.getInventory().clear();
		p.getInventory().setHelmet(null);
		p.getInventory().setChestplate(null);
		p.getInventory().setLeggings(null);
		p.getInventory().setBoots(null);
		
		
	}
	
	/**
	 * args[0] names the player to inspect, looked up on the server by name. The screen is a new
	 * 54-slot inventory, six rows of nine, stored in the shared guis.PlayerInfo field, so each
	 * call replaces the inventory the field held before.
	 */
	public static void openPlayerInfo(Player p , String [] args)
	{
		 Player tar = Bukkit.getServer().getPlayer(args[0]);
		 guis.PlayerInfo = p.getServer().createInventory(null, 54, "Player Info");
		
		 Location loc = tar.getLocation();
		 
		 	ItemStack Nick = new ItemStack(Material.NAME_TAG);
			ItemMeta nickm = Nick.getItemMeta();
			nickm.setDisplayName("§cNick: §2" +tar.getName());
			Nick.setItemMeta(nickm);
			
			
			ItemStack Offline = new ItemStack(Material.OBSIDIAN);
			ItemMeta offlinem = Offline.getItemMeta();
			offlinem.setDisplayName("§cOnline: §2" + tar.isOnline());
			Offline.setItemMeta(offlinem);
			
			
			// Shows block coordinates, the floor of the exact position: an x of 10.7 shows as 10
			// and -0.5 as -1.
			ItemStack Coordis = new ItemStack(Material.MAP);
			ItemMeta cords = Coordis.getItemMeta();
			cords.setDisplayName("§cCoordis: ");
			ArrayList<String> XYZ = new ArrayList<String>();
			XYZ.add("§bX: " + loc.getBlockX());
			XYZ.add("§bY: " + loc.getBlockY());
			XYZ.add("§bZ: " + loc.getBlockZ());
			cords.setLore(XYZ);
			Coordis.setItemMeta(cords);
			
			
			ItemStack Welt = new ItemStack(Material.CLAY_BRICK);
			ItemMeta weltm = Welt.getItemMeta();
			weltm.setDisplayName("§cWorld: §2" + tar.getWorld().getName());
			Welt.setItemMeta(weltm);
			
			
			ItemStack Banned = new ItemStack(Material.BOOK_AND_QUILL);
			ItemMeta Ban = Banned.getItemMeta();
			Ban.setDisplayName("§cBanned: §2" +tar.isBanned());
			Banned.setItemMeta(Ban);
			
			
			ItemStack OPed = new ItemStack(Material.BLAZE_ROD);
			ItemMeta Op = OPed.getItemMeta();
			Op.setDisplayName("§cOP: §2" + tar.isOp());
			OPed.setItemMeta(Op);
			
			
			ItemStack GameM = new ItemStack(Material.BEDROCK);
			ItemMeta GM = GameM.getItemMeta();
			GM.setDisplayName("§cGamemode: §2" + tar.getGameMode());
			GameM.setItemMeta(GM);
			
			
			ItemStack Fly = new ItemStack(Material.FEATHER);
			ItemMeta Flying = Fly.getItemMeta();
			Flying.setDisplayName("§cFly: §2" +tar.isFlying());
			Fly.setItemMeta(Flying);
			
			
			ItemStack IPadress = new ItemStack(Material.ARROW);
			ItemMeta IP = IPadress.getItemMeta();
			IP.setDisplayName("§cIP: §2" +tar.getAddress());
			IPadress.setItemMeta(IP);
			
			
			ItemStack UUIDs = new ItemStack(Material.APPLE);
			ItemMeta UUID = UUIDs.getItemMeta();
			UUID.setDisplayName("§cUUID: §2" + tar.getUniqueId());
			UUIDs.setItemMeta(UUID);
			
			
			// The effect collection appears through its string form, all of it inside the one item
			// name.
			ItemStack Effect = new ItemStack(Material.POISONOUS_POTATO);
			ItemMeta EffectM = Effect.getItemMeta();
			EffectM.setDisplayName("§cEffect: §2" + tar.getActivePotionEffects());
			Effect.setItemMeta(EffectM);
			
			
			// Glass and GlassR differ only in the data value passed as damage, and both carry the
			// same filler name.
			ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE , 1, (short) 8);
			ItemMeta Glassmeta = Glass.getItemMeta();
			Glassmeta.setDisplayName("§0*****");
			Glass.setItemMeta(Glassmeta);
			
			
			ItemStack GlassR = new ItemStack(Material.STAINED_GLASS_PANE , 1 , (short) 14);
			ItemMeta GlassRmeta = GlassR.getItemMeta();
			GlassRmeta.setDisplayName("§0*****");
			GlassR.setItemMeta(GlassRmeta);
		 
		 	// The slot index is row * 9 + column. Rows 0 and 5 and columns 0 and 8 hold GlassR as
		 	// a frame, and the info icons sit inside it with Glass in the gaps. For example, slot
		 	// 31 is row 3, column 4, the middle of that row, and holds the gamemode.
		 	guis.PlayerInfo.setItem(0, GlassR);
		 	guis.PlayerInfo.setItem(1, GlassR);
		 	guis.PlayerInfo.setItem(2, GlassR);
		 	guis.PlayerInfo.setItem(3, GlassR);
		 	guis.PlayerInfo.setItem(4, GlassR);
		 	guis.PlayerInfo.setItem(5, GlassR);
		 	guis.PlayerInfo.setItem(6, GlassR);
		 	guis.PlayerInfo.setItem(7, GlassR);
		 	guis.PlayerInfo.setItem(8, GlassR);
		 	
		 	guis.PlayerInfo.setItem(9, GlassR);
		 	guis.PlayerInfo.setItem(10, Nick);
		 	guis.PlayerInfo.setItem(11, Glass);
		 	guis.PlayerInfo.setItem(12, Banned);
		 	guis.PlayerInfo.setItem(13, Glass);
		 	guis.PlayerInfo.setItem(14, OPed);
		 	guis.PlayerInfo.setItem(15, Glass);
		 	guis.PlayerInfo.setItem(16, Offline);
		 	guis.PlayerInfo.setItem(17, GlassR);
		 	
		 	guis.PlayerInfo.setItem(18, GlassR);
		 	guis.PlayerInfo.setItem(19, Glass);
		 	guis.PlayerInfo.setItem(20, Fly);
		 	guis.PlayerInfo.setItem(21, Glass);
		 	guis.PlayerInfo.setItem(22, Glass);
		 	guis.PlayerInfo.setItem(23, Glass);
		 	guis.PlayerInfo.setItem(24, IPadress);
		 	guis.PlayerInfo.setItem(25, Glass);
		 	guis.PlayerInfo.setItem(26, GlassR);
		 	
		 	
		 	guis.PlayerInfo.setItem(27, GlassR);
		 	guis.PlayerInfo.setItem(28, Welt);
		 	guis.PlayerInfo.setItem(29, Glass);
		 	guis.PlayerInfo.setItem(30, Glass);
		 	guis.PlayerInfo.setItem(31, GameM);
		 	guis.PlayerInfo.setItem(32, Glass);
		 	guis.PlayerInfo.setItem(33, Glass);
		 	guis.PlayerInfo.setItem(34, UUIDs);
		 	guis.PlayerInfo.setItem(35, GlassR);
		 	
		 	
		 	guis.PlayerInfo.setItem(36, GlassR);
		 	guis.PlayerInfo.setItem(37, Glass);
		 	guis.PlayerInfo.setItem(38, Coordis);
		 	guis.PlayerInfo.setItem(39, Glass);//Empty Stacks
		 	guis.PlayerInfo.setItem(40, Glass);
		 	guis.PlayerInfo.setItem(41, Glass);
		 	guis.PlayerInfo.setItem(42, Effect);
		 	guis.PlayerInfo.setItem(43, Glass);//Empty Stacks
		 	guis.PlayerInfo.setItem(44, GlassR);
		 	
		 	
		 	guis.PlayerInfo.setItem(45, GlassR);
		 	guis.PlayerInfo.setItem(46, GlassR);
		 	guis.PlayerInfo.setItem(47, GlassR);
		 	guis.PlayerInfo.setItem(48, GlassR);
		 	guis.PlayerInfo.setItem(49, GlassR);
		 	guis.PlayerInfo.setItem(50, GlassR);
		 	guis.PlayerInfo.setItem(51, GlassR);
		 	guis.PlayerInfo.setItem(52, GlassR);
		 	guis.PlayerInfo.setItem(53, GlassR);
			
		    
		 	
		 	
		 	// The inventory opens for the requesting player p, not for the inspected player.
		 	p.openInventory(guis.PlayerInfo);
		 	
		 	
	//END OPEN PLAYERINFO
	}

//END MAIN
}
