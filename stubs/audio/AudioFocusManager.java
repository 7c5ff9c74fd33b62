// Stand-in for an ExoPlayer internal (obfuscated name: the audio focus manager) that only library code names; never run.
package audio;

public class AudioFocusManager {
    public Attributes audioAttributes;

    public void setFocusState(int state) {
    }

    public void executePlayerCommand(int command) {
    }

    public void abandonFocus() {
    }

    public static class Attributes {
        public int contentType;
    }
}
