// Stand-in for the Minecraft 1.12.2 server (stubs/): not shipped in the plug-in jar.
package standin;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * A menu or a player's inventory: numbered slots and a title.
 */
public class StandInInventory implements PlayerInventory {
    private final ItemStack[] items;
    private final String title;

    public StandInInventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    public void setContents(ItemStack[] contents) {
        for (int i = 0; i < items.length; i++) {
            items[i] = i < contents.length ? contents[i] : null;
        }
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    public void clear() {
        Arrays.fill(items, null);
    }
}
