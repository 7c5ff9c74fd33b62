// Stand-in for an ExoPlayer internal (obfuscated name: a constants holder) that only library code names; never run.
package playback;

public final class Defaults {
    public static int FLAG;
}
