/*
 * Plugin entry point: onEnable stores the instance in the static plugin field, prints startup
 * lines to the console, constructs the listeners and the music command (each registers itself),
 * calls instruments.initialize and then makes sure config.yml exists. When the file is missing,
 * createConfig writes it and configSetup fills in the defaults the command reads: Prefix, Help
 * message and the Player Data section.
 */
package piano.piano;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import piano.piano.Commands.music;
import piano.piano.Listeners.InventoryClickListener;
import piano.piano.Listeners.JoinListener;
import piano.piano.Listeners.offhandListener;
import piano.piano.ui.instruments;

public final class Main extends JavaPlugin {

    protected Main main;
    /**
     * Used only for the console lines below; chat replies use the configured Prefix instead.
     */
    public static String prefix = "[Ban++] ";
    /**
     * Shared instance used by the command and listeners; assigned first in onEnable because music
     * reads Main.plugin.getConfig() while it is being constructed.
     */
    public static Main plugin;

    @Override
    public void onEnable() {
        // Plugin startup logic
        plugin = this;

        Bukkit.getConsoleSender().sendMessage(prefix + "Plungin initialised successfuly!");
        Bukkit.getConsoleSender().sendMessage(prefix + "Created by Morrow");
        Bukkit.getConsoleSender().sendMessage(prefix + "Enjoy!");

        //listeners
        new InventoryClickListener(this);
        new offhandListener(this);
        new JoinListener(this);

        //Commands
        new music(this);

        instruments.initialize();

        createConfig();
    }

    private void createConfig() {
        try {
            if (!getDataFolder().exists()) {
                getDataFolder().mkdirs();
            }
            File file = new File(getDataFolder(), "config.yml");
            // Only a missing file triggers the defaults, so an existing config.yml, even an edited
            // or partial one, is left as it is; saveConfig first writes the still-empty config so
            // the file exists.
            if (!file.exists()) {
                getLogger().info("Config.yml not found, creating!");
                saveConfig();
                configSetup();
            } else {
                getLogger().info("Config.yml found, loading!");
            }
        } catch (Exception e) {
            // Errors are only printed, and enabling carries on without the defaults.
            e.printStackTrace();
        }
    }

    private void configSetup() {
        getConfig();
        getConfig().options().header("Thanks for using my plugin " +
                "\nIf at any time you are having issues with it feel free to dm me on discord " +
                "\nthrough my server: https://chat.example/invite\n");

        getConfig().set("No permissions message", "&cSorry but you dont have permission to do that command.");
        getConfig().set("Prefix", "Music > ");

        ArrayList<String> HM = new ArrayList<String>();
        HM.add("&e\u00bb------------&4Help Page&e(&r1&e/&r2)&e------------\u00ab");
        HM.add("You can do /music to open the GUI");
        HM.add("/music reload will reload everything in this config");
        HM.add("");
        HM.add("How to get instruments without the gui!");
        HM.add("/music piano");
        HM.add("/music drum");
        HM.add("/music guitar");
        HM.add("/music bass");
        HM.add("&e\u00bb---------------------- (&r1&e/&r2&e) ----------------------\u00ab");

        getConfig().set("Help message", HM);
        // Seeds the Player Data section with one sample entry holding the same "null" marker that
        // /music end writes.
        getConfig().set("Player Data.Example Player", "null");
        // Saving then reloading leaves the in-memory config matching the new file.
        saveConfig();
        reloadConfig();
    }

    @Override
    public void onDisable() {
    }

}
