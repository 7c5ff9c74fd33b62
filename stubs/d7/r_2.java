// Stand-in for an ExoPlayer internal (obfuscated name: the unseekable seek map) that only library code names; never run.
package d7;

public class r_2 {
    public r_2(long durationUs) {
    }
}
