/*
 * Shared static slots for the plugin's menu inventories, readable and writable from any class.
 * Every field starts null and nothing here fills it, so code must check for null before opening or
 * comparing one.
 */
package me.Fabian996.AdminInv2.Utils;

import org.bukkit.inventory.Inventory;

public class guis {

	public static Inventory Admin = null;
	public static Inventory Difficulty = null;
	public static Inventory GM = null;
	public static Inventory Server = null;
	public static Inventory Wetter = null;
	public static Inventory Onlineplayer = null;
	public static Inventory Extra = null;
	public static Inventory PlayerInfo = null;
	public static Inventory PlayerMenu = null;
	public static Inventory ReportManager = null;

	public static Inventory HelpPage = null;
	public static Inventory AHelpPage = null;
	public static Inventory AHelpPage2 = null;
	public static Inventory MHelpPage = null;

}
