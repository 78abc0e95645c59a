// Stand-in for the Minecraft 1.12.2 server (stubs/): not shipped in the plug-in jar.
package standin;

import java.io.PrintStream;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player on the console: everything done to it is printed with its name.
 */
public class StandInPlayer implements Player {
    private final String name;
    private final List<String> permissions;
    private final PrintStream out;
    final StandInInventory inventory = new StandInInventory(36, "Inventory");
    Inventory open;

    public StandInPlayer(String name, List<String> permissions, PrintStream out) {
        this.name = name;
        this.permissions = permissions;
        this.out = out;
    }

    public void sendMessage(String message) {
        out.println(name + " gets: " + message);
    }

    /**
     * Only exact entries in the given list count here, with no operator status, defaults or child
     * permissions as in Bukkit.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public String getName() {
        return name;
    }

    public InventoryView openInventory(Inventory inventory) {
        open = inventory;
        out.println(name + " opens \"" + inventory.getTitle() + "\"");
        ItemStack[] items = inventory.getContents();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                out.println(name + "   " + i + ": " + items[i]);
            }
        }
        return new InventoryView() {
        };
    }

    public void closeInventory() {
        if (open != null) {
            out.println(name + " closes \"" + open.getTitle() + "\"");
        }
        open = null;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * Always gives the same fixed point here, unlike Bukkit, which gives the player's current
     * position.
     */
    public Location getLocation() {
        return new Location(0, 64, 0);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        out.println(name + " hears " + sound + " volume " + volume + " pitch " + pitch);
    }

    /**
     * The offsets and extra value are ignored here, and the particle is only printed.
     */
    public void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX,
            double offsetY, double offsetZ, double extra) {
        out.println(name + " sees " + count + " " + particle + " at " + x + " " + y + " " + z);
    }
}
