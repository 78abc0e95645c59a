// Stand-in for the Bukkit 1.12.2 API (stubs/): only the members the plug-in calls.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {
    String getDisplayName();

    boolean hasDisplayName();

    void setDisplayName(String name);

    void setLore(List<String> lore);
}
