/*
 * Greets staff on join: the constructor registers this listener with the plugin manager, and for
 * each joining player who holds music.admin, onJoin sends a block of chat lines framed by two
 * dashed rules. Players without that permission get nothing.
 */
package piano.piano.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import piano.piano.Main;
import piano.piano.utils.Utils;

public class JoinListener implements Listener {

    private Main plugin;

    public JoinListener(Main plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this,plugin);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();

        // Checked on every join; each line passes through Utils.chat before being sent.
        if(p.hasPermission("music.admin")){
            p.sendMessage(Utils.chat("&c\u00bb--------------------------------------------------\u00ab"));
            p.sendMessage(Utils.chat("&eThankyou for using my plugin!"));
            p.sendMessage(Utils.chat("&eIf at any time you have any issues or bugs, feel free to join my discord server and tell me!"));
            p.sendMessage(Utils.chat("&6https://chat.example/invite"));
            p.sendMessage(Utils.chat("&c\u00bb--------------------------------------------------\u00ab"));
        }
    }
}
