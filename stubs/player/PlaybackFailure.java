// Stand-in for an ExoPlayer internal (obfuscated name: the playback exception) that only library code names; never run.
package player;

public class PlaybackFailure extends Exception {
}
