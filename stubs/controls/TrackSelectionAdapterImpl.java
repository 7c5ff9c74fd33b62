// Stand-in for an ExoPlayer internal (obfuscated name: the audio and text track selection list adapters in one, picked by variant) that only library code names; never run.
package controls;

public class TrackSelectionAdapterImpl extends TrackSelectionAdapter {
    public int variant;
    public Parent parent;

    public static class Parent {
        public Settings settings;
    }

    public static class Settings {
        public void setSubtitle(int position, String text) {
        }
    }
}
