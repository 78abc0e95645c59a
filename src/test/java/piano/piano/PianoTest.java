/*
 * Drives the whole plug-in through Host console lines and checks the printed transcript and the
 * config.yml left under plugins/Piano. Each run call starts a new Host, so players and open menus
 * never carry over between runs. The temporary folder, however, lasts the whole test method, so a
 * later run reads the config an earlier one saved. Tests use this to check defaults, hand edits
 * and saved selections across restarts.
 */
package piano.piano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/**
 * Start, commands, menu clicks, drops and joins, driven through the stand-in server's console lines,
 * the plug-in loaded from plugin.yml.
 */
class PianoTest {
    /**
     * Every node a fully permitted player gets; a join line lists the player's nodes after the
     * name.
     */
    static final String ALL = "music music.piano music.drum music.guitar music.bass music.admin music.member";

    @TempDir
    File dir;

    /**
     * With no lines the Host only enables and disables the plug-in, which is enough to write the
     * default config.
     */
    String run(String... lines) throws Exception {
        return run(new BufferedReader(new StringReader(String.join("\n", lines))));
    }

    String run(BufferedReader in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new Host(dir, new PrintStream(bytes, true, "UTF-8")).run(in);
        return bytes.toString("UTF-8");
    }

    File config() {
        return new File(dir, "plugins/Piano/config.yml");
    }

    String configText() throws IOException {
        return new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8);
    }

    /**
     * The first run writes the defaults. The second, after the prefix was edited on disk, must
     * load that file instead of rewriting it, as the edited prefix shows in both the selection
     * message and the resaved file.
     */
    @Test
    void startWritesDefaultsOnceAndKeepsHandEdits() throws Exception {
        String out = run();
        assertTrue(out.startsWith("[Ban++] Plungin initialised successfuly!\n[Ban++] Created by Morrow\n[Ban++] Enjoy!\n"));
        assertTrue(out.contains("Config.yml not found, creating!"));
        String text = configText();
        assertTrue(text.startsWith("# Thanks for using my plugin"));
        assertTrue(text.contains("Prefix: 'Music > '") && text.contains("No permissions message:")
                && text.contains("- /music drum") && text.contains("Player Data:\n  Example Player: 'null'"));

        Files.write(config().toPath(), text.replace("Music > ", "Edited > ").getBytes(StandardCharsets.UTF_8));
        out = run("join Steve music music.piano", "Steve /music piano");
        assertTrue(out.contains("Config.yml found, loading!"));
        assertTrue(out.contains("Steve gets: Edited > You have selected the piano"));
        assertTrue(configText().startsWith("# Thanks") && configText().contains("Prefix: 'Edited > '"));
    }

    /**
     * Items follow nodes. All nodes give four instruments plus stop in the last slot. music.all
     * alone gives only the piano, since Bob's lines follow slot 0 directly. music alone gives a
     * refusal message and an empty menu, and no node gives no menu.
     */
    @Test
    void menuShowsEachViewerOnlyTheirPermittedItems() throws Exception {
        String out = run("join Steve " + ALL, "Steve /music", "join Alex music music.all", "Alex /music",
                "join Bob music", "Bob /music", "join Eve", "Eve /music");
        assertTrue(out.contains("Steve opens \"§c§lInstrument Selection\"\n"
                + "Steve   0: RECORD_9 \"§cPiano\" [§7Play the piano!]\n"
                + "Steve   1: BLAZE_ROD \"§cDrum\" [§7Play the drums!]\n"
                + "Steve   2: STRING \"§cGuitar\" [§7Play the guitar!]\n"
                + "Steve   3: FLINT \"§cBass\" [§7Play the guitar!]\n"
                + "Steve   8: BARRIER \"§cStop\" [§7Stop playing any instruments!]\n"));
        assertTrue(out.contains("Alex opens \"§c§lInstrument Selection\"\nAlex   0: RECORD_9 \"§cPiano\" [§7Play the piano!]\nBob"));
        assertTrue(out.contains("Bob gets: Music > &cSorry but you dont have permission to do that command.\n"
                + "Bob opens \"§c§lInstrument Selection\"\nEve"));
        assertFalse(out.contains("Eve opens"));
    }

    /**
     * Clicking slot 0 closes the menu, plays the harp and fills the hotbar; no takes line means
     * the click was cancelled. The second run starts from the saved config and changes instrument
     * three times, saving only the last.
     */
    @Test
    void pickFromMenuFillsHotbarAndSaves() throws Exception {
        String out = run("join Steve " + ALL, "Steve /music", "Steve click 0", "Steve hotbar");
        assertTrue(out.contains("Steve closes \"§c§lInstrument Selection\"\nSteve hears BLOCK_NOTE_HARP volume 1.0 pitch 1.0\n"
                + "Steve hotbar 0: WOOL WHITE\nSteve hotbar 1: WOOL YELLOW"));
        assertTrue(out.contains("Steve hotbar 8: WOOL LIGHT_BLUE"));
        assertFalse(out.contains("takes"));
        assertTrue(configText().contains("  Steve: Piano"));

        out = run("join Steve " + ALL, "Steve /music", "Steve click 1", "Steve hotbar", "Steve /music",
                "Steve click 2", "Steve /music", "Steve click 3");
        assertTrue(out.contains("Steve hotbar 3: WOOL PINK") && out.contains("Steve hotbar 6: WOOL BLUE")
                && out.contains("Steve hotbar 7: IRON_INGOT"));
        assertTrue(out.contains("BLOCK_NOTE_BASEDRUM") && out.contains("BLOCK_NOTE_GUITAR") && out.contains("BLOCK_NOTE_BASS"));
        assertTrue(configText().contains("  Steve: Bass"));

        out = run("join Steve " + ALL, "Steve /music", "Steve click 5", "Steve click 8", "Steve hotbar");
        // Splitting on a word gives one more piece than it has matches. Click 5 hits an empty slot
        // and the listener returns before any close, so the single close comes from stop in slot
        // 8, which also empties the hotbar and stores 'null'.
        assertEquals(1, out.split("closes").length - 1);
        assertTrue(out.contains("Steve hotbar 0: null") && configText().contains("  Steve: 'null'"));
    }

    /**
     * Selecting needs both music and the instrument node. Alex, without music, gets no reply at
     * all, since the two join lines sit back to back.
     */
    @Test
    void pickByCommandNeedsBothNodes() throws Exception {
        String out = run("join Steve " + ALL, "Steve /music piano", "Steve /music guitar", "Steve /music bass",
                "Steve /music drum", "join Alex music.piano music.drum", "Alex /music piano",
                "join Bob music", "Bob /music piano", "Bob /music drum", "Bob /music guitar", "Bob /music bass");
        assertTrue(out.contains("Steve gets: Music > You have selected the piano\nSteve hears BLOCK_NOTE_HARP volume 1.0 pitch 1.0\n"
                + "Steve gets: Music > You have selected the guitar\nSteve hears BLOCK_NOTE_GUITAR volume 1.0 pitch 1.0\n"
                + "Steve gets: Music > You have selected the bass\nSteve hears BLOCK_NOTE_BASS volume 1.0 pitch 1.0\n"
                + "Steve gets: Music > You have selected the drums\nSteve hears BLOCK_NOTE_BASEDRUM volume 1.0 pitch 1.0\n"
                + "Alex joined the game\nBob joined the game\n"));
        assertTrue(configText().contains("  Steve: Drum"));
    }

    @Test
    void endStoresNullAndDropSaysNothingSelected() throws Exception {
        // After end the config holds 'null', so dropping a key gives the nothing-selected message
        // and the item leaves the hotbar as a normal drop.
        String out = run("join Steve music music.piano", "Steve /music piano", "Steve /music end", "Steve drop 0",
                "Steve hotbar");
        assertTrue(out.contains("Steve gets: nothing selected\nSteve drops WOOL WHITE\nSteve hotbar 0: null"));
        // A slot-0 piano note would print the harp at pitch 1.0 followed by a particle; its
        // absence shows the drop played nothing.
        assertFalse(out.contains("hears BLOCK_NOTE_HARP volume 1.0 pitch 1.0\nSteve sees"));
    }

    @Test
    void reloadReadsHandEditsForAdminsOnly() throws Exception {
        // Writes the default config first so the edit below has a file to change.
        run();
        BufferedReader in = new BufferedReader(new StringReader("join Alex music music.admin music.piano\nAlex /music piano\n"
                + "join Steve music\nSteve /music reload\nAlex /music reload\nAlex drop 0")) {
            @Override
            public String readLine() throws IOException {
                // The Host calls readLine just before handling each line, so the file is edited
                // after Alex's selection was saved and before either reload runs.
                String line = super.readLine();
                if ("Steve /music reload".equals(line)) {
                    Files.write(config().toPath(), configText().replace("Music > ", "Edited > ").replace("  Alex: Piano\n", "")
                            .getBytes(StandardCharsets.UTF_8));
                }
                return line;
            }
        };
        String out = run(in);
        assertFalse(out.contains("Steve gets"));
        // Alex's hand-removed selection leaves a key that drops as any item does.
        assertTrue(out.endsWith("Alex gets: Edited > Succesfully reloaded\nAlex drops WOOL WHITE\n"), out);
        assertTrue(configText().startsWith("# Thanks") && configText().contains("Prefix: 'Edited > '"));
    }

    @Test
    void helpSendsColouredLinesToMembers() throws Exception {
        // Only holders of music.member get the help lines, with colour codes already translated.
        String out = run("join Steve music music.member", "Steve /music help", "join Alex music", "Alex /music help");
        assertTrue(out.contains("Steve gets: §e»------------§4Help Page§e(§r1§e/§r2)§e------------«\n"
                + "Steve gets: You can do /music to open the GUI\n"));
        assertTrue(out.contains("Steve gets: /music bass\n"));
        assertFalse(out.contains("Alex gets"));
    }

    @Test
    void dropPlaysTheSlotsNoteToEveryoneAndKeepsTheKey() throws Exception {
        // Piano pitch is 1.0 plus a tenth of the slot: slot 0 gives 1.0, slot 3 gives 1.3 and slot
        // 8 gives 1.8. Guitar slot 5 and bass slot 6 below follow the same rule.
        String out = run("join Steve " + ALL, "join Alex", "Steve /music piano", "Steve drop 0", "Steve drop 3",
                "Steve drop 8", "Steve hotbar");
        String note = " sees 2 NOTE at 0.0 66.0 0.0\n";
        // Every online player hears the note; the dropper's particle line appears twice per note
        // and the other player's once.
        assertTrue(out.contains("Steve hears BLOCK_NOTE_HARP volume 1.0 pitch 1.3\nSteve" + note + "Steve" + note
                + "Alex hears BLOCK_NOTE_HARP volume 1.0 pitch 1.3\nAlex" + note + "Steve hears"));
        assertTrue(out.contains("Alex hears BLOCK_NOTE_HARP volume 1.0 pitch 1.0") && out.contains("Alex hears BLOCK_NOTE_HARP volume 1.0 pitch 1.8"));
        assertTrue(out.contains("Steve hotbar 3: WOOL PINK") && !out.contains("drops"));

        out = run("join Steve " + ALL, "Steve /music guitar", "Steve drop 5", "Steve /music bass", "Steve drop 6");
        assertTrue(out.contains("hears BLOCK_NOTE_GUITAR volume 1.0 pitch 1.5") && out.contains("hears BLOCK_NOTE_BASS volume 1.0 pitch 1.6"));
    }

    @Test
    void drumPlaysEachSlotsSound() throws Exception {
        String out = run("join Steve " + ALL, "Steve /music drum", "Steve drop 0", "Steve drop 1", "Steve drop 2",
                "Steve drop 3", "Steve drop 4", "Steve drop 7", "Steve drop 8");
        // Drum slots 0 to 4 give five sounds at pitch 1.0 plus a tenth of the slot, while slots 7
        // and 8 play bell and chime at 1.0. endsWith also proves that nothing, such as a drops
        // line, follows the last note.
        String[] sounds = { "BASEDRUM volume 1.0 pitch 1.0", "HAT volume 1.0 pitch 1.1", "SNARE volume 1.0 pitch 1.2",
                "SNARE volume 1.0 pitch 1.3", "GUITAR volume 1.0 pitch 1.4", "BELL volume 1.0 pitch 1.0", "CHIME volume 1.0 pitch 1.0" };
        StringBuilder expected = new StringBuilder();
        for (String sound : sounds) {
            expected.append("Steve hears BLOCK_NOTE_").append(sound).append("\nSteve sees 2 NOTE at 0.0 66.0 0.0\n");
        }
        assertTrue(out.endsWith(expected.toString()), out);
    }

    @Test
    void joinNoticeGoesToAdminsOnly() throws Exception {
        // An admin gets a five-line notice on joining; a player without music.admin gets nothing
        // after the join line.
        String out = run("join Steve music.admin", "join Alex music");
        assertTrue(out.contains("Steve joined the game\nSteve gets: §c»-----"));
        assertEquals(5, out.split("Steve gets: ").length - 1);
        assertTrue(out.contains("Steve gets: §6https://chat.example/invite\n"));
        assertTrue(out.endsWith("Alex joined the game\n"));
    }

    @Test
    void refusalsDoNothing() throws Exception {
        // The Host prints a usage line whenever the executor returns false. Ending on the join
        // lines therefore shows that every refusal returned true silently, including the
        // console's, although the console holds every permission here.
        String out = run("console /music", "console /music piano", "join Steve music music.piano", "Steve /music bogus",
                "Steve /music reload", "Steve /music drum", "join Bob music.piano", "Bob /music piano", "Bob /music");
        assertTrue(out.endsWith("Steve joined the game\nBob joined the game\n"), out);
    }
}
