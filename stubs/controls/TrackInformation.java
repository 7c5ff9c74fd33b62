// Stand-in for an ExoPlayer internal (obfuscated name: a track row) that only library code names; never run.
package controls;

import java.util.List;

public class TrackInformation {
    public List items;
    public Group group;
    public String title;

    public static class Group {
        public Info info;
    }

    public static class Info {
        public int type;
    }
}
