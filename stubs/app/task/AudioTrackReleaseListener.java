// Stand-in for an ExoPlayer internal (obfuscated name: the audio track release listener) that only library code names; never run.
package app.task;

public interface AudioTrackReleaseListener {
    void onReleased();
}
