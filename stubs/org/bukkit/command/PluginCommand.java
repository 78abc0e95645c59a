// Stand-in for the Bukkit 1.12.2 API (stubs/): only the members the plug-in calls.
package org.bukkit.command;

import standin.Host;

public final class PluginCommand extends Command {
    private final String name;

    public PluginCommand(String name) {
        this.name = name;
    }

    public void setExecutor(CommandExecutor executor) {
        Host.current.executors.put(name, executor);
    }
}
