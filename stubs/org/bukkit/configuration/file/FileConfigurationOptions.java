// Stand-in for the Bukkit 1.12.2 API (stubs/): only the members the plug-in calls.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    private final FileConfiguration config;

    FileConfigurationOptions(FileConfiguration config) {
        this.config = config;
    }

    public FileConfigurationOptions header(String value) {
        config.header = value;
        return this;
    }
}
