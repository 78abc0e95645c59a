// Stand-in for the Bukkit 1.12.2 API (stubs/): only the members the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandInMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short damage;
    private ItemMeta meta;

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public ItemMeta getItemMeta() {
        return meta == null ? new StandInMeta() : meta;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta;
        return true;
    }

    /**
     * What the stand-in server prints: material, wool colour (data 0 is white) and meta.
     */
    @Override
    public String toString() {
        String colour = "";
        if (type == Material.WOOL) {
            colour = " WHITE";
            for (DyeColor c : DyeColor.values()) {
                if (c.getWoolData() == damage) {
                    colour = " " + c;
                }
            }
        }
        // Bukkit's ItemStack.toString prints ItemStack{TYPE x AMOUNT, meta} instead; the amount is
        // left out here.
        return type + colour + (meta == null ? "" : " " + meta);
    }
}
