// Stand-in for the Bukkit 1.12.2 API (stubs/): only the members the plug-in calls.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

import standin.Host;
import standin.StandInInventory;

public final class Bukkit {

    public static PluginManager getPluginManager() {
        return Host.current;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return Host.current;
    }

    public static Inventory createInventory(InventoryHolder owner, int size) {
        return createInventory(owner, size, "Chest");
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is ignored and the size is unchecked here; Bukkit throws unless the size is a
        // multiple of 9.
        return new StandInInventory(size, title);
    }
}
