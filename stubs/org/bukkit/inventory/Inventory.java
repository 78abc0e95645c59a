// Stand-in for the Bukkit 1.12.2 API (stubs/): only the members the plug-in calls.
package org.bukkit.inventory;

public interface Inventory {
    String getTitle();

    ItemStack[] getContents();

    void setContents(ItemStack[] items);

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    void clear();
}
