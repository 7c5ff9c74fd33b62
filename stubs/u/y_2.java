// Stand-in for an ExoPlayer internal (obfuscated name: the long array) that only library code names; never run.
package u;

public class y_2 {
    public y_2(int capacity) {
    }

    public void h(long value) {
    }
}
