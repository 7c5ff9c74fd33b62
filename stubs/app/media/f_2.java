// Stand-in for an ExoPlayer internal (obfuscated name: the EBML varint reader) that only library code names; never run.
package app.media;

import d7.n_2;

public class f_2 {
    public int c;

    public long c(n_2 input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        return 0;
    }
}
