// Stand-in for the Bukkit 1.12.2 API (stubs/): only the members the plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

import standin.Host;
import standin.YamlConfig;

public abstract class JavaPlugin implements Plugin {
    private YamlConfig config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig();
            config.save(new File(getDataFolder(), "config.yml"));
        } catch (IOException e) {
            getLogger().severe("Could not save config.yml: " + e);
        }
    }

    public void reloadConfig() {
        // Unlike Bukkit, no defaults are read from a config.yml packed in the plug-in jar.
        config = YamlConfig.load(new File(getDataFolder(), "config.yml"));
    }

    public File getDataFolder() {
        return Host.current.dataFolder;
    }

    public Logger getLogger() {
        return Host.current.logger;
    }

    public PluginCommand getCommand(String name) {
        return Host.current.commands.containsKey(name) ? new PluginCommand(name) : null;
    }

    public Server getServer() {
        return Host.current;
    }
}
