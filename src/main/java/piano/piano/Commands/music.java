/*
 * Handles the /music command for players: with no arguments it opens the inventory built by
 * instruments.GUI, and with one argument it runs the matching subcommand. The instrument
 * subcommands replace the player's inventory with a fixed nine-item hotbar, play a note and write
 * the choice under "Player Data.<name>" in the plugin config, which is then saved to disk and read
 * back. The other subcommands clear that choice, reload the config or print the configured help
 * lines. All config access goes through the static Main.plugin, so it must be assigned before this
 * class is built.
 */
package piano.piano.Commands;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.material.Wool;

import piano.piano.Main;
import piano.piano.ui.instruments;
import piano.piano.utils.Utils;

public class music implements CommandExecutor {

        /**
         * Read once when the executor is constructed, which is why Main.onEnable assigns
         * Main.plugin before creating this class; onCommand itself reads through
         * Main.plugin.getConfig() each time.
         */
        FileConfiguration config = Main.plugin.getConfig();

        /**
         * Kept from the constructor; the handler below uses the static Main.plugin instead.
         */
        private Main plugin;

        /**
         * Registers this object as the executor of the music command, which must be declared in
         * the plugin's descriptor: getCommand returns null for an undeclared name, and the
         * setExecutor call would then throw.
         */
        public music(Main plugin) {
            this.plugin = plugin;
            plugin.getCommand("music").setExecutor(this);
        }

    /**
     * Senders that are not players, players without the music permission and calls with two or
     * more arguments all end with no effect. Each subcommand is a separate if on a distinct word
     * compared case-insensitively, so at most one runs, and each checks its own extra permission;
     * a player lacking it gets no reply. For example, /music Drum from a player holding music and
     * music.drum runs only the drum block.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
            // Console and command-block senders get no reply, and the cast below cannot fail.
            if (!(sender instanceof Player))
                return true;
            Player p = (Player) sender;
            if (p.hasPermission("music")) {

                if (args.length == 0) {
                    // No arguments: the menu comes from instruments.GUI for this player.
                    p.openInventory(instruments.GUI(p));
                } else if (args.length == 1) {

                    // Resets the stored selection to the "null" marker used in configSetup, and
                    // saves it so that a reload or restart keeps it.
                    if (args[0].equalsIgnoreCase("end")){
                        Main.plugin.getConfig().set("Player Data." + p.getName(), "null");
                        Main.plugin.saveConfig();
                    }

                    // Both music and music.admin are needed here because this check sits inside
                    // the music check. reloadConfig replaces the in-memory config with the file's
                    // contents and saveConfig writes that back, so edits made on disk take effect;
                    // the Prefix is read afterwards, so a changed prefix already shows in this
                    // reply.
                    if (args[0].equalsIgnoreCase("reload") && p.hasPermission("music.admin")) {
                        Main.plugin.getConfig();
                        Main.plugin.reloadConfig();
                        Main.plugin.saveConfig();
                        // The configured Prefix goes through Utils.chat and the fixed text is
                        // appended after it.
                        String chat = Main.plugin.getConfig().getString("Prefix");
                        p.sendMessage(Utils.chat(chat) + "Succesfully reloaded");
                    }
                    // Piano, guitar and bass build the same nine wool items and differ only in the
                    // reply, the note sound and the stored name.
                    if (args[0].equalsIgnoreCase("piano") && p.hasPermission("music.piano")) {
                        String chat = Main.plugin.getConfig().getString("Prefix");
                        p.sendMessage(Utils.chat(chat) + "You have selected the piano");

                        PlayerInventory inventory = p.getInventory();
                        // Clearing first means whatever the player carried is removed rather than
                        // kept alongside the instrument.
                        inventory.clear();

                        // Plain wool with no dye data gives the white key; each Wool below is dye
                        // data turned into a one-item stack of that colour.
                        ItemStack H1 = new ItemStack(Material.WOOL, 1);
                        Wool yellow = new Wool(DyeColor.YELLOW);
                        ItemStack H2 = yellow.toItemStack(1);
                        Wool orange = new Wool(DyeColor.ORANGE);
                        ItemStack H3 = orange.toItemStack(1);
                        Wool pink = new Wool(DyeColor.PINK);
                        ItemStack H4 = pink.toItemStack(1);
                        Wool magenta = new Wool(DyeColor.MAGENTA);
                        ItemStack H5 = magenta.toItemStack(1);
                        Wool purple = new Wool(DyeColor.PURPLE);
                        ItemStack H6 = purple.toItemStack(1);
                        Wool blue = new Wool(DyeColor.BLUE);
                        ItemStack H7 = blue.toItemStack(1);
                        Wool cyane = new Wool(DyeColor.CYAN);
                        ItemStack H8 = cyane.toItemStack(1);
                        Wool lblue = new Wool(DyeColor.LIGHT_BLUE);
                        ItemStack H9 = lblue.toItemStack(1);

                        // Slots 0 to 8 are the hotbar, filled in the order white, yellow, orange,
                        // pink, magenta, purple, blue, cyan, light blue.
                        inventory.setItem(0, H1);
                        inventory.setItem(1, H2);
                        inventory.setItem(2, H3);
                        inventory.setItem(3, H4);
                        inventory.setItem(4, H5);
                        inventory.setItem(5, H6);
                        inventory.setItem(6, H7);
                        inventory.setItem(7, H8);
                        inventory.setItem(8, H9);
                        // Volume 1 and pitch 1 play the harp note at normal pitch as confirmation.
                        p.playSound(p.getLocation(), Sound.BLOCK_NOTE_HARP, 1,1);
                        Main.plugin.getConfig();
                        // The choice is stored under the player's name; saving writes it to
                        // config.yml and reloading reads the file back, so memory and disk hold
                        // the same value afterwards.
                        Main.plugin.getConfig().set("Player Data." + p.getName(), "Piano");
                        Main.plugin.saveConfig();
                        Main.plugin.reloadConfig();

                    }
                    if (args[0].equalsIgnoreCase("drum") && p.hasPermission("music.drum")) {
                        String chat = Main.plugin.getConfig().getString("Prefix");
                        p.sendMessage(Utils.chat(chat) + "You have selected the drums");

                        PlayerInventory inventory = p.getInventory();
                        inventory.clear();

                        // Drums use all nine slots: wool pads in 0-6 and ingots in 7-8.
                        ItemStack H1 = new ItemStack(Material.WOOL, 1);
                        // Slots 0 to 6 get the same wool colours, in the same order, as the piano.
                        Wool yellow = new Wool(DyeColor.YELLOW);
                        ItemStack H2 = yellow.toItemStack(1);
                        Wool orange = new Wool(DyeColor.ORANGE);
                        ItemStack H3 = orange.toItemStack(1);
                        Wool pink = new Wool(DyeColor.PINK);
                        ItemStack H4 = pink.toItemStack(1);
                        Wool magenta = new Wool(DyeColor.MAGENTA);
                        ItemStack H5 = magenta.toItemStack(1);
                        Wool purple = new Wool(DyeColor.PURPLE);
                        ItemStack H6 = purple.toItemStack(1);
                        Wool blue = new Wool(DyeColor.BLUE);
                        ItemStack H7 = blue.toItemStack(1);
                        // Iron and gold ingots take slots 7 and 8 in place of the cyan and light
                        // blue wool.
                        ItemStack H8 = new ItemStack(Material.IRON_INGOT, 1);
                        ItemStack H9 = new ItemStack(Material.GOLD_INGOT, 1);

                        inventory.setItem(0, H1);
                        inventory.setItem(1, H2);
                        inventory.setItem(2, H3);
                        inventory.setItem(3, H4);
                        inventory.setItem(4, H5);
                        inventory.setItem(5, H6);
                        inventory.setItem(6, H7);
                        inventory.setItem(7, H8);
                        inventory.setItem(8, H9);
                        // The bass drum note confirms the choice.
                        p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASEDRUM, 1,1);
                        Main.plugin.getConfig();
                        // Stored as Drum, with the same save-then-reload sequence as the piano.
                        Main.plugin.getConfig().set("Player Data." + p.getName(), "Drum");
                        Main.plugin.saveConfig();
                        Main.plugin.reloadConfig();

                    }
                    // Needs music.guitar; the items match the piano's exactly, so only the sound
                    // and the stored Guitar tell the two apart.
                    if (args[0].equalsIgnoreCase("guitar") && p.hasPermission("music.guitar")) {
                        String chat = Main.plugin.getConfig().getString("Prefix");
                        p.sendMessage(Utils.chat(chat) + "You have selected the guitar");

                        PlayerInventory inventory = p.getInventory();
                        inventory.clear();

                        ItemStack H1 = new ItemStack(Material.WOOL, 1);
                        Wool yellow = new Wool(DyeColor.YELLOW);
                        ItemStack H2 = yellow.toItemStack(1);
                        Wool orange = new Wool(DyeColor.ORANGE);
                        ItemStack H3 = orange.toItemStack(1);
                        Wool pink = new Wool(DyeColor.PINK);
                        ItemStack H4 = pink.toItemStack(1);
                        Wool magenta = new Wool(DyeColor.MAGENTA);
                        ItemStack H5 = magenta.toItemStack(1);
                        Wool purple = new Wool(DyeColor.PURPLE);
                        ItemStack H6 = purple.toItemStack(1);
                        Wool blue = new Wool(DyeColor.BLUE);
                        ItemStack H7 = blue.toItemStack(1);
                        Wool cyane = new Wool(DyeColor.CYAN);
                        ItemStack H8 = cyane.toItemStack(1);
                        Wool lblue = new Wool(DyeColor.LIGHT_BLUE);
                        ItemStack H9 = lblue.toItemStack(1);

                        inventory.setItem(0, H1);
                        inventory.setItem(1, H2);
                        inventory.setItem(2, H3);
                        inventory.setItem(3, H4);
                        inventory.setItem(4, H5);
                        inventory.setItem(5, H6);
                        inventory.setItem(6, H7);
                        inventory.setItem(7, H8);
                        inventory.setItem(8, H9);
                        // Guitar note at volume 1, pitch 1.
                        p.playSound(p.getLocation(), Sound.BLOCK_NOTE_GUITAR, 1,1);
                        Main.plugin.getConfig();
                        Main.plugin.getConfig().set("Player Data." + p.getName(), "Guitar");
                        Main.plugin.saveConfig();
                        Main.plugin.reloadConfig();

                    }
                    // Needs music.bass; slots 0 to 8 again get the piano's nine wool colours.
                    if (args[0].equalsIgnoreCase("bass") && p.hasPermission("music.bass")) {
                        String chat = Main.plugin.getConfig().getString("Prefix");
                        p.sendMessage(Utils.chat(chat) + "You have selected the bass");

                        PlayerInventory inventory = p.getInventory();
                        inventory.clear();

                        ItemStack H1 = new ItemStack(Material.WOOL, 1);
                        Wool yellow = new Wool(DyeColor.YELLOW);
                        ItemStack H2 = yellow.toItemStack(1);
                        Wool orange = new Wool(DyeColor.ORANGE);
                        ItemStack H3 = orange.toItemStack(1);
                        Wool pink = new Wool(DyeColor.PINK);
                        ItemStack H4 = pink.toItemStack(1);
                        Wool magenta = new Wool(DyeColor.MAGENTA);
                        ItemStack H5 = magenta.toItemStack(1);
                        Wool purple = new Wool(DyeColor.PURPLE);
                        ItemStack H6 = purple.toItemStack(1);
                        Wool blue = new Wool(DyeColor.BLUE);
                        ItemStack H7 = blue.toItemStack(1);
                        Wool cyane = new Wool(DyeColor.CYAN);
                        ItemStack H8 = cyane.toItemStack(1);
                        Wool lblue = new Wool(DyeColor.LIGHT_BLUE);
                        ItemStack H9 = lblue.toItemStack(1);

                        inventory.setItem(0, H1);
                        inventory.setItem(1, H2);
                        inventory.setItem(2, H3);
                        inventory.setItem(3, H4);
                        inventory.setItem(4, H5);
                        inventory.setItem(5, H6);
                        inventory.setItem(6, H7);
                        inventory.setItem(7, H8);
                        inventory.setItem(8, H9);
                        // Bass note at volume 1, pitch 1.
                        p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BASS, 1,1);
                        Main.plugin.getConfig();
                        Main.plugin.getConfig().set("Player Data." + p.getName(), "Bass");
                        Main.plugin.saveConfig();
                        Main.plugin.reloadConfig();
                    }
                    // Needs music.member as well as music. Each entry of the Help message list is
                    // sent as its own chat line in list order, so the ten default lines set in
                    // configSetup arrive as ten messages.
                    if (args[0].equalsIgnoreCase("help") && p.hasPermission("music.member")) {
                        // The list must exist and hold only strings: getList returns null for a
                        // missing path, and the cast throws on any other entry type.
                        for (Object currentItem : Main.plugin.getConfig().getList("Help message")) {
                            p.sendMessage(Utils.chat((String) currentItem));
                        }
                    }
                }
            }
            // Every player path ends here. Returning true keeps Bukkit from showing the usage text.
            return true;
        }

}
