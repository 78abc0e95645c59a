// Stand-in for the Bukkit 1.12.2 API (stubs/): only the members the plug-in calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public interface Server {
    Collection<? extends Player> getOnlinePlayers();
}
