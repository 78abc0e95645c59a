// Stand-in for the Bukkit 1.12.2 API (stubs/): only the members the plug-in calls.
package org.bukkit;

public enum Material {
    WOOL(35), IRON_INGOT(265), GOLD_INGOT(266), RECORD_9(2264), BLAZE_ROD(369), STRING(287), FLINT(318), BARRIER(166);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public static Material getMaterial(int id) {
        for (Material m : values()) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }
}
