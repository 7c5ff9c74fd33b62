// Stand-in for an ExoPlayer internal (obfuscated name: the player's track selector access) that only library code names; never run.
package player;

import tracks.FileManager;

public interface MediaPlayer {
    FileManager getTrackSelector();

    void setTrackSelector(FileManager selector);
}
