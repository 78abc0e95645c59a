package piano.piano.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import piano.piano.Main;
import piano.piano.ui.instruments;

/**
 * Registers itself when constructed and hands clicks in the instrument menu to instruments.clicked.
 */
public class InventoryClickListener implements Listener {

    private Main plugin;

    public InventoryClickListener(Main plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // Only the menu is handled, and no item may be taken out of it.
        if (e.getInventory().getTitle().equals(instruments.inventory_name)) {
            e.setCancelled(true);
            ItemStack item = e.getCurrentItem();
            if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) {
                return;
            }
            instruments.clicked((Player) e.getWhoClicked(), e.getSlot(), item, e.getInventory());
        }
    }
}
