// Stand-in for the Bukkit 1.12.2 API (stubs/): only the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
    Location getLocation();

    void playSound(Location location, Sound sound, float volume, float pitch);

    void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY,
            double offsetZ, double extra);
}
