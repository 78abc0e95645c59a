// Stand-in for the Minecraft 1.12.2 server (stubs/): not shipped in the plug-in jar.
package standin;

import java.util.List;

import org.bukkit.inventory.meta.ItemMeta;

public class StandInMeta implements ItemMeta {
    private String displayName;
    private List<String> lore;

    public String getDisplayName() {
        return displayName;
    }

    /**
     * An empty name still counts as set here, unlike CraftBukkit, which reports no display name
     * for an empty string.
     */
    public boolean hasDisplayName() {
        return displayName != null;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    @Override
    public String toString() {
        return (displayName == null ? "" : "\"" + displayName + "\"") + (lore == null ? "" : " " + lore);
    }
}
