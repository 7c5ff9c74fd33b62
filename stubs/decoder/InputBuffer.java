// Stand-in for an ExoPlayer internal (obfuscated name: the decoder input buffer) that only library code names; never run.
package decoder;

public class InputBuffer {
    public int flags;
}
