package piano.piano.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Colour codes and menu items shared by the command, the menu and the listeners.
 */
public class Utils {

    /**
     * Turns & colour codes into Minecraft colours.
     */
    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    /**
     * Puts an item of the legacy material id into inv. invSlot counts from 1, so 9 is the last slot
     * of a one-row menu.
     */
    public static ItemStack createItem(Inventory inv, int materialId, int amount, int invSlot, String displayName, String... loreString) {
        ItemStack item = new ItemStack(Material.getMaterial(materialId), amount);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(chat(displayName));
        List<String> lore = new ArrayList<String>();
        for (String s : loreString) {
            lore.add(chat(s));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        inv.setItem(invSlot - 1, item);
        return item;
    }
}
