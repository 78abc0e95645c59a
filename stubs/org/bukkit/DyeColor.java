// Stand-in for the Bukkit 1.12.2 API (stubs/): only the members the plug-in calls.
package org.bukkit;

public enum DyeColor {
    ORANGE(1), MAGENTA(2), LIGHT_BLUE(3), YELLOW(4), PINK(6), CYAN(9), PURPLE(10), BLUE(11);

    private final byte woolData;

    DyeColor(int woolData) {
        this.woolData = (byte) woolData;
    }

    public byte getWoolData() {
        return woolData;
    }
}
