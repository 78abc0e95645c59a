/*
 * Builds the one-row instrument selection menu and acts on clicks in it. initialize must run
 * first; it creates the static template and the title. GUI then clears the template, adds one item
 * for each instrument the player may use, and copies the result into a fresh titled inventory.
 * clicked matches the clicked item's display name and replaces the player's inventory with nine
 * note keys in the hotbar. It then plays a sample note and writes the instrument name to the
 * config under "Player Data." plus the player's name. The drop listener reads that key to decide
 * what to play.
 */
package piano.piano.ui;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.material.Wool;

import piano.piano.Main;
import piano.piano.utils.Utils;

public class instruments {
    /**
     * Read once when an instance is made; the static methods below call Main.plugin.getConfig()
     * each time instead.
     */
    FileConfiguration config = Main.plugin.getConfig();
    private static Main plugin;
    private String prefix = plugin.getConfig().getString("Prefix");
    private String message = plugin.getConfig().getString("No permissions message");
    /**
     * One static template shared by every call. GUI empties it first, so each viewer sees only their
     * own items.
     */
    public static Inventory inv;
    /**
     * Set by initialize and used as the title of each inventory that GUI returns.
     */
    public static String inventory_name;
    /**
     * Nine slots, one row, for both the template and each returned menu.
     */
    public static int inv_size = 9;

    /**
     * Must run before GUI, which clears and fills inv and titles its result with inventory_name.
     * The template itself is created without a title.
     */
    public static void initialize() {
        // Inventory Name
        inventory_name = Utils.chat("&c&lInstrument Selection");
        // inv init
        inv = Bukkit.createInventory(null, inv_size);


    }

    /**
     * Builds the menu for one player; each item goes into the shared template only when the player
     * holds its permission.
     */
    public static Inventory GUI(Player p) {
        Inventory toReturn = Bukkit.createInventory(null, inv_size, inventory_name);
        inv.clear();

        // Piano is the one item with a fallback permission, music.all. A player with neither gets
        // the config's prefix and no-permission message joined without a space.
        if (p.hasPermission("music.piano") || p.hasPermission("music.all")) {
            Utils.createItem(inv, // current inventory
                    2264, // int item id
                    1, // amount
                    1, // slot number
                    "&cPiano", // name
                    "&7Play the piano!"); // Description

        } else {
            p.sendMessage(Main.plugin.getConfig().getString("Prefix") + Main.plugin.getConfig().getString("No permissions message"));

        }
        // Drum, guitar and bass check only their own permission and send no message when it is
        // missing.
        if (p.hasPermission("music.drum")) {
            Utils.createItem(inv, 369, 1, 2, "&cDrum", "&7Play the drums!");

        }
        if (p.hasPermission("music.guitar")) {
            Utils.createItem(inv, 287, 1, 3, "&cGuitar", "&7Play the guitar!");

        }
        if (p.hasPermission("music.bass")) {
            Utils.createItem(inv, 318, 1, 4, "&cBass", "&7Play the guitar!");

        }
        // The Stop item is gated on the music.bass permission, the same check as the bass item.
        if (p.hasPermission("music.bass")) {
            Utils.createItem(inv, 166, 1, 9, "&cStop", "&7Stop playing any instruments!");

        }

        // Copies the template's items into the fresh titled inventory, so the returned menu does
        // not share slots with the template that the next call clears.
        toReturn.setContents(inv.getContents());
        return toReturn;
    }

    /**
     * Picks the instrument by comparing the clicked item's display name, ignoring case, with the
     * colored names GUI gave the items. The five names differ, so at most one branch runs per
     * click.
     */
    public static void clicked(Player p, int slot, ItemStack clicked, Inventory inv) {
        if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.chat("&cPiano"))) {
            // Closes the menu before the player's own inventory is replaced.
            p.closeInventory();

            PlayerInventory inventory = p.getInventory();
            // Clears the whole inventory, not just the hotbar, and the player's other items are
            // removed. All nine hotbar slots are then filled, so the drop listener finds an empty
            // hotbar slot only once a key is gone from it.
            inventory.clear();


            // Keys in slot order are plain wool, then yellow, orange, pink, magenta, purple, blue,
            // cyan and light blue wool, one of each. Slot 0 plays the lowest note and slot 8 the
            // highest.
            ItemStack H1 = new ItemStack(Material.WOOL, 1);
            Wool yellow = new Wool(DyeColor.YELLOW);
            ItemStack H2 = yellow.toItemStack(1);
            Wool orange = new Wool(DyeColor.ORANGE);
            ItemStack H3 = orange.toItemStack( 1);
            Wool pink = new Wool(DyeColor.PINK);
            ItemStack H4 = pink.toItemStack(1);

            Wool magenta = new Wool(DyeColor.MAGENTA);
            ItemStack H5 = magenta.toItemStack( 1);

            Wool purple = new Wool(DyeColor.PURPLE);
            ItemStack H6 = purple.toItemStack( 1);

            Wool blue = new Wool(DyeColor.BLUE);
            ItemStack H7 = blue.toItemStack(1);

            Wool cyane = new Wool(DyeColor.CYAN);
            ItemStack H8 = cyane.toItemStack(1);

            Wool lblue = new Wool(DyeColor.LIGHT_BLUE);
            ItemStack H9 = lblue.toItemStack(1);

            inventory.setItem(0, H1);
            inventory.setItem(1, H2);
            inventory.setItem(2, H3);
            inventory.setItem(3, H4);
            inventory.setItem(4, H5);
            inventory.setItem(5, H6);
            inventory.setItem(6, H7);
            inventory.setItem(7, H8);
            inventory.setItem(8, H9);


            // Played only to the clicking player, as a sample of the chosen instrument at base
            // pitch.
            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, 1);


Main.plugin.getConfig();
// The stored name must match what the drop listener compares against, ignoring case: Piano, Bass,
// Guitar or Drum.
Main.plugin.getConfig().set("Player Data." +  p.getName(), "Piano");

                // saveConfig writes the change to the config file; reloadConfig then reads the
                // file back into what getConfig returns.
                Main.plugin.saveConfig();

            Main.plugin.reloadConfig();


        }
   // Bass builds the same nine wool keys as the piano; only the sample sound and the stored name
   // differ.
   if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.chat("&cBass"))) {
            p.closeInventory();
       PlayerInventory inventory = p.getInventory();
       inventory.clear();


       ItemStack H1 = new ItemStack(Material.WOOL, 1);
       Wool yellow = new Wool(DyeColor.YELLOW);
       ItemStack H2 = yellow.toItemStack(1);
       Wool orange = new Wool(DyeColor.ORANGE);
       ItemStack H3 = orange.toItemStack( 1);
       Wool pink = new Wool(DyeColor.PINK);
       ItemStack H4 = pink.toItemStack(1);

       Wool magenta = new Wool(DyeColor.MAGENTA);
       ItemStack H5 = magenta.toItemStack( 1);

       Wool purple = new Wool(DyeColor.PURPLE);
       ItemStack H6 = purple.toItemStack( 1);

       Wool blue = new Wool(DyeColor.BLUE);
       ItemStack H7 = blue.toItemStack(1);

       Wool cyane = new Wool(DyeColor.CYAN);
       ItemStack H8 = cyane.toItemStack(1);

       Wool lblue = new Wool(DyeColor.LIGHT_BLUE);
       ItemStack H9 = lblue.toItemStack(1);

       inventory.setItem(0, H1);
       inventory.setItem(1, H2);
       inventory.setItem(2, H3);
       inventory.setItem(3, H4);
       inventory.setItem(4, H5);
       inventory.setItem(5, H6);
       inventory.setItem(6, H7);
       inventory.setItem(7, H8);
       inventory.setItem(8, H9);


       p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);

       Main.plugin.getConfig();
       Main.plugin.getConfig().set("Player Data." +  p.getName(), "Bass");

       Main.plugin.saveConfig();

       Main.plugin.reloadConfig();




        }
        if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.chat("&cGuitar"))) {
            p.closeInventory();

            PlayerInventory inventory = p.getInventory();
            inventory.clear();


            ItemStack H1 = new ItemStack(Material.WOOL, 1);
            Wool yellow = new Wool(DyeColor.YELLOW);
            ItemStack H2 = yellow.toItemStack(1);
            Wool orange = new Wool(DyeColor.ORANGE);
            ItemStack H3 = orange.toItemStack( 1);
            Wool pink = new Wool(DyeColor.PINK);
            ItemStack H4 = pink.toItemStack(1);

            Wool magenta = new Wool(DyeColor.MAGENTA);
            ItemStack H5 = magenta.toItemStack( 1);

            Wool purple = new Wool(DyeColor.PURPLE);
            ItemStack H6 = purple.toItemStack( 1);

            Wool blue = new Wool(DyeColor.BLUE);
            ItemStack H7 = blue.toItemStack(1);

            Wool cyane = new Wool(DyeColor.CYAN);
            ItemStack H8 = cyane.toItemStack(1);

            Wool lblue = new Wool(DyeColor.LIGHT_BLUE);
            ItemStack H9 = lblue.toItemStack(1);

            inventory.setItem(0, H1);
            inventory.setItem(1, H2);
            inventory.setItem(2, H3);
            inventory.setItem(3, H4);
            inventory.setItem(4, H5);
            inventory.setItem(5, H6);
            inventory.setItem(6, H7);
            inventory.setItem(7, H8);
            inventory.setItem(8, H9);


p.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1, 1);

            Main.plugin.getConfig();
            Main.plugin.getConfig().set("Player Data." +  p.getName(), "Guitar");

            Main.plugin.saveConfig();

            Main.plugin.reloadConfig();




        }
// Drum keeps wool in slots 0 to 6 and puts an iron ingot in slot 7 and a gold ingot in slot 8, the
// bell and chime keys in the listener.
if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.chat("&cDrum"))) {
    p.closeInventory();

    PlayerInventory inventory = p.getInventory();
    inventory.clear();


    ItemStack H1 = new ItemStack(Material.WOOL, 1);
    Wool yellow = new Wool(DyeColor.YELLOW);
    ItemStack H2 = yellow.toItemStack(1);
    Wool orange = new Wool(DyeColor.ORANGE);
    ItemStack H3 = orange.toItemStack( 1);
    Wool pink = new Wool(DyeColor.PINK);
    ItemStack H4 = pink.toItemStack(1);

    Wool magenta = new Wool(DyeColor.MAGENTA);
    ItemStack H5 = magenta.toItemStack( 1);

    Wool purple = new Wool(DyeColor.PURPLE);
    ItemStack H6 = purple.toItemStack( 1);

    Wool blue = new Wool(DyeColor.BLUE);
    ItemStack H7 = blue.toItemStack(1);

    ItemStack H8 = new ItemStack(Material.IRON_INGOT, 1);


    ItemStack H9 = new ItemStack(Material.GOLD_INGOT, 1);


    inventory.setItem(0, H1);
    inventory.setItem(1, H2);
    inventory.setItem(2, H3);
    inventory.setItem(3, H4);
    inventory.setItem(4, H5);
    inventory.setItem(5, H6);
    inventory.setItem(6, H7);
    inventory.setItem(7, H8);
    inventory.setItem(8, H9);


    p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);

    Main.plugin.getConfig();
    Main.plugin.getConfig().set("Player Data." +  p.getName(), "Drum");

    Main.plugin.saveConfig();

    Main.plugin.reloadConfig();




}
        // Stop clears the inventory without handing out keys and stores the text "null". The drop
        // listener answers that value with a "nothing selected" message.
        if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.chat("&cStop"))) {
            p.closeInventory();

            PlayerInventory inventory = p.getInventory();
            inventory.clear();


            Main.plugin.getConfig();
            Main.plugin.getConfig().set("Player Data." +  p.getName(), "null");

            Main.plugin.saveConfig();

            Main.plugin.reloadConfig();




        }

    }

}
