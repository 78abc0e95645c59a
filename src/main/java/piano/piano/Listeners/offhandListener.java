/*
 * Turns item drops into instrument notes for players who have picked an instrument. On each drop,
 * the instrument name stored in the plugin config under "Player Data." plus the dropper's name
 * selects a sound set. The first empty hotbar slot, scanned from 0 to 8, selects the note. The
 * note is played at the dropper's location for every online player, and the drop is cancelled. The
 * instrument menu writes that config key and fills all nine hotbar slots, so the listener takes a
 * newly empty slot as the key that was played. Constructing the listener registers it, so no other
 * setup is needed.
 */
package piano.piano.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

import piano.piano.Main;

/**
 * Holds no state besides the plugin reference; all per-player data lives in the shared config.
 */
public class offhandListener implements Listener {
    /**
     * Used only to list online players; the config is read through the static Main.plugin instead.
     */
    private Main plugin;
    /**
     * Registers itself, so constructing the object is enough to start receiving drop events.
     */
    public offhandListener(Main plugin) {
    this.plugin = plugin;
    Bukkit.getPluginManager().registerEvents(this, plugin);

    }

    /**
     * Runs on every item drop by any player, whatever the item is.
     */
    @EventHandler
    public void onOffhand(PlayerDropItemEvent e) {
        // p is the player who dropped the item; pl in the loop below is each player who hears the
        // result.
        Player p = e.getPlayer();
        // A player who never chose an instrument has no stored value, and the drop goes ahead.
        if (Main.plugin.getConfig().getString("Player Data." + p.getName()) == null)
            return;
// Sounds and particles are sent to each online player in turn, so everyone hears the note. The
// config lookup and cancel run once per online player too; what only the dropper gets is sent once.
for (Player pl : plugin.getServer().getOnlinePlayers()) {
    // Matched ignoring case, so a stored "piano" also counts. Any value other than the four
    // instrument names and "null" falls through every branch, and the drop goes ahead.
    if (Main.plugin.getConfig().getString("Player Data." + p.getName()).equalsIgnoreCase("Piano")) {
        // Plays for the first empty hotbar slot, and slot n gives pitch 1 + 0.1n: with slots 0 to
        // 2 filled and slot 3 empty, pitch 1.3 plays. If all nine slots hold items, no branch runs
        // and the drop is not cancelled.
        if (p.getInventory().getItem(0) == null) {
            // Volume 1 and pitch 1; the sound is placed at the dropper's location but sent to pl.
            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, 1);
            // Two note particles two blocks above the dropper's feet, spread 0.1 on each axis,
            // with extra data 0.
            pl.spawnParticle(Particle.NOTE, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ(), 2, 0.1, 0.1, 0.1, 0);

            // Cancelling stops the item from being dropped, so the key stays with the player.
            e.setCancelled(true);

        } else if (p.getInventory().getItem(1) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, (float) 1.1);
            pl.spawnParticle(Particle.NOTE, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ(), 2, 0.1, 0.1, 0.1, 0);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(2) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, (float) 1.2);
            pl.spawnParticle(Particle.NOTE, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ(), 2, 0.1, 0.1, 0.1, 0);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(3) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, (float) 1.3);
            pl.spawnParticle(Particle.NOTE, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ(), 2, 0.1, 0.1, 0.1, 0);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(4) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, (float) 1.4);
            pl.spawnParticle(Particle.NOTE, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ(), 2, 0.1, 0.1, 0.1, 0);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(5) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, (float) 1.5);
            pl.spawnParticle(Particle.NOTE, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ(), 2, 0.1, 0.1, 0.1, 0);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(6) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, (float) 1.6);
            pl.spawnParticle(Particle.NOTE, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ(), 2, 0.1, 0.1, 0.1, 0);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(7) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, (float) 1.7);
            pl.spawnParticle(Particle.NOTE, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ(), 2, 0.1, 0.1, 0.1, 0);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(8) == null) {

            // Slot 8 is the last hotbar slot and gives the highest step, pitch 1.8.
            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1, (float) 1.8);
            pl.spawnParticle(Particle.NOTE, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ(), 2, 0.1, 0.1, 0.1, 0);

            e.setCancelled(true);

        }
        // Shown only to the dropper, once, whether or not a slot matched.
        if (pl.equals(p))
            p.spawnParticle(Particle.NOTE, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ(), 2, 0.1, 0.1, 0.1, 0);

    } else if (Main.plugin.getConfig().getString("Player Data." + p.getName()).equalsIgnoreCase("Bass")) {
        // Same slot ladder as the piano, with the bass sound and no particle inside the branches.
        if (p.getInventory().getItem(0) == null) {
            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, 1);
            e.setCancelled(true);

        } else if (p.getInventory().getItem(1) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, (float) 1.1);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(2) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, (float) 1.2);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(3) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, (float) 1.3);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(4) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, (float) 1.4);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(5) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, (float) 1.5);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(6) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, (float) 1.6);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(7) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, (float) 1.7);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(8) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1, (float) 1.8);

            e.setCancelled(true);

        }

   // Sent to pl after the ladder, so the particles appear even when no slot was empty and the drop
   // went ahead.
   pl.spawnParticle(Particle.NOTE, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ(), 2, 0.1, 0.1, 0.1, 0);


    } else if (Main.plugin.getConfig().getString("Player Data." + p.getName()).equalsIgnoreCase("Guitar")) {
        // Guitar repeats the bass layout with the guitar sound and the same pitches from 1.0 to
        // 1.8.
        if (p.getInventory().getItem(0) == null) {
            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1, 1);
            e.setCancelled(true);

        } else if (p.getInventory().getItem(1) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1, (float) 1.1);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(2) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1, (float) 1.2);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(3) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1, (float) 1.3);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(4) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1, (float) 1.4);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(5) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1, (float) 1.5);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(6) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1, (float) 1.6);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(7) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1, (float) 1.7);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(8) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1, (float) 1.8);

            e.setCancelled(true);

        }

        pl.spawnParticle(Particle.NOTE, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ(), 2, 0.1, 0.1, 0.1, 0);


    } else if (Main.plugin.getConfig().getString("Player Data." + p.getName()).equalsIgnoreCase("Drum")) {
        // Drum maps slots to different sounds rather than pitches. Slot 0 is the bass drum, 1 the
        // hat, 2 and 3 the snare, 4 to 6 the guitar, 7 the bell and 8 the chime.
        if (p.getInventory().getItem(0) == null) {
            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1, 1);
            e.setCancelled(true);

        } else if (p.getInventory().getItem(1) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_HAT, 1, (float) 1.1);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(2) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_SNARE, 1, (float) 1.2);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(3) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_SNARE, 1, (float) 1.3);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(4) == null) {

            // Slots 4 to 6 use the guitar sound, stepping pitch from 1.4 to 1.6 as in the other
            // instruments.
            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1, (float) 1.4);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(5) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1, (float) 1.5);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(6) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1, (float) 1.6);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(7) == null) {

            // Bell and chime play at pitch 1, unlike the stepped pitches before them.
            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_BELL, 1, 1);

            e.setCancelled(true);

        } else if (p.getInventory().getItem(8) == null) {

            pl.playSound(p.getLocation(), Sound.BLOCK_NOTE_CHIME, 1, 1);

            e.setCancelled(true);

        }

        pl.spawnParticle(Particle.NOTE, p.getLocation().getX(), p.getLocation().getY() + 2, p.getLocation().getZ(), 2, 0.1, 0.1, 0.1, 0);


    } else if (Main.plugin.getConfig().getString("Player Data." + p.getName()).equalsIgnoreCase("null")) {
        // The literal string "null" is what the Stop item stores.
        if (pl.equals(p))
            p.sendMessage("nothing selected");

    }
}

    }

}
