package me.Fabian996.AdminInv2.Utils;

import org.bukkit.inventory.Inventory;

/**
 * Every inventory starts as null and stays null until it is assigned elsewhere, so code that reads
 * these fields must check for null before opening one.
 */
public class guis {

    public static Inventory Admin               = null;
    public static Inventory Difficulty          = null;
    public static Inventory GM                  = null;
    public static Inventory Server              = null;
    public static Inventory Wetter              = null;
    public static Inventory Onlineplayer        = null;
    public static Inventory Extra               = null;
    public static Inventory PlayerInfo          = null;
    public static Inventory ReportManager       = null;
    public static Inventory HelpPage            = null;
    public static Inventory AHelpPage           = null;
    public static Inventory MHelpPage           = null;

}
