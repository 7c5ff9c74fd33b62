// Stand-in for an ExoPlayer internal (obfuscated name: a track group) that only library code names; never run.
package source;

public class TrackGroup {
}
