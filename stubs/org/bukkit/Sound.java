// Stand-in for the Bukkit 1.12.2 API (stubs/): only the members the plug-in calls.
package org.bukkit;

public enum Sound {
    BLOCK_NOTE_HARP, BLOCK_NOTE_BASS, BLOCK_NOTE_GUITAR, BLOCK_NOTE_BASEDRUM, BLOCK_NOTE_HAT, BLOCK_NOTE_SNARE,
    BLOCK_NOTE_BELL, BLOCK_NOTE_CHIME
}
