// Stand-in for an ExoPlayer internal (obfuscated name: the audio focus listener) that only library code names; never run.
package audio;

public class FocusListener {
    public AudioFocusManager manager;
}
