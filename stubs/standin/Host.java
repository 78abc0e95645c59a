// Stand-in for the Minecraft 1.12.2 server (stubs/): not shipped in the plug-in jar.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in named by plugin.yml, enables it, then runs console lines until "stop" or the end
 * of input: "join NAME [PERMISSION ...]", "NAME /COMMAND [WORDS]", "console /COMMAND [WORDS]",
 * "NAME click SLOT", "NAME drop SLOT" and "NAME hotbar".
 */
public class Host implements Server, PluginManager, ConsoleCommandSender {
    public static Host current;
    public final File dataFolder;
    public final Logger logger = Logger.getAnonymousLogger();
    public final Map<String, Map<String, Object>> commands;
    public final Map<String, CommandExecutor> executors = new HashMap<String, CommandExecutor>();
    private final Map<String, Object> description;
    private final PrintStream out;
    private final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
    private final List<Object[]> handlers = new ArrayList<Object[]>();

    public static void main(String[] args) throws Exception {
        new Host(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"))
                .run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
    }

    @SuppressWarnings("unchecked")
    public Host(File folder, PrintStream out) {
        current = this;
        this.out = out;
        description = new Yaml().load(Host.class.getClassLoader().getResourceAsStream("plugin.yml"));
        commands = (Map<String, Map<String, Object>>) description.get("commands");
        dataFolder = new File(folder, "plugins/" + description.get("name"));
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                sendMessage("[" + description.get("name") + "] " + record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
    }

    public void run(BufferedReader in) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            try {
                handle(line.trim().split("\\s+"));
            } catch (Exception e) {
                out.println("Unhandled exception on '" + line + "'");
                e.printStackTrace(out);
            }
        }
        plugin.onDisable();
    }

    private void handle(String[] words) throws Exception {
        if (words[0].equals("join")) {
            StandInPlayer player = new StandInPlayer(words[1], Arrays.asList(words).subList(2, words.length), out);
            players.put(words[1], player);
            // The join line is printed before PlayerJoinEvent fires and cannot be changed by a
            // handler; Bukkit broadcasts the event's join message after the handlers run.
            out.println(words[1] + " joined the game");
            fire(new PlayerJoinEvent(player));
            return;
        }
        CommandSender sender = words[0].equals("console") ? this : players.get(words[0]);
        if (sender == null || words.length < 2) {
            out.println("Unknown line");
        } else if (words[1].startsWith("/")) {
            String label = words[1].substring(1);
            CommandExecutor executor = executors.get(label);
            if (executor == null) {
                // A Bukkit server answers an unknown command with a longer text that points to
                // /help.
                sender.sendMessage("Unknown command");
            } else if (!executor.onCommand(sender, new PluginCommand(label), label,
                    Arrays.copyOfRange(words, 2, words.length))) {
                Object usage = commands.get(label).get("usage");
                sender.sendMessage((usage == null ? "/<command>" : usage.toString()).replace("<command>", label));
            }
        } else if (words[1].equals("hotbar")) {
            for (int i = 0; i < 9; i++) {
                out.println(words[0] + " hotbar " + i + ": " + players.get(words[0]).inventory.getItem(i));
            }
        } else if (words[1].equals("click")) {
            StandInPlayer player = players.get(words[0]);
            Inventory inventory = player.open != null ? player.open : player.inventory;
            int slot = Integer.parseInt(words[2]);
            ItemStack item = inventory.getItem(slot);
            InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
            fire(event);
            // On a real server an uncancelled click moves the item onto the cursor; here it leaves
            // the slot and a takes line is printed.
            if (!event.isCancelled() && item != null) {
                inventory.setItem(slot, null);
                out.println(words[0] + " takes " + item);
            }
        } else if (words[1].equals("drop")) {
            StandInPlayer player = players.get(words[0]);
            int slot = Integer.parseInt(words[2]);
            ItemStack item = player.inventory.getItem(slot);
            if (item == null) {
                return;
            }
            player.inventory.setItem(slot, null);
            PlayerDropItemEvent event = new PlayerDropItemEvent(player);
            fire(event);
            if (event.isCancelled()) {
                player.inventory.setItem(slot, item);
            } else {
                out.println(words[0] + " drops " + item);
            }
        } else {
            out.println("Unknown line");
        }
    }

    private void fire(Object event) throws Exception {
        // Handlers run in registration order here; Bukkit sorts them by EventPriority and skips
        // cancelled events for ignoreCancelled handlers.
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (InvocationTargetException e) {
                    out.println("Could not pass event " + event.getClass().getSimpleName() + " to "
                            + description.get("name"));
                    e.getCause().printStackTrace(out);
                }
            }
        }
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are found here, while Bukkit also registers non-public EventHandler
        // methods declared on the listener class.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new Object[] { listener, method });
            }
        }
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    public void sendMessage(String message) {
        out.println(message);
    }

    public boolean hasPermission(String name) {
        return true;
    }

    public String getName() {
        return "CONSOLE";
    }
}
