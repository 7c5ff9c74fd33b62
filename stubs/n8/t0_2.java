// Stand-in for an ExoPlayer internal (obfuscated name: an exception) that only library code names; never run.
package n8;

public class t0_2 extends Exception {
}
