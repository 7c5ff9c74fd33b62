// Stand-in for a Glide internal (obfuscated name: the GIF drawable with its state) that only library code names; never run.
package gif;

public class GifDrawable {
    public State state;

    public static class State {
        public FrameLoader frameLoader;
    }

    public static class FrameLoader {
        public Object gifDecoder;
    }
}
