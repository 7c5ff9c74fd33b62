// Stand-in for an ExoPlayer internal (obfuscated name: the parsable byte array) that only library code names; never run.
package util;

public class ParsableBytes {
    public byte[] data;

    /**
     * Ignores limit; data stays null, unlike ExoPlayer.
     */
    public ParsableBytes(int limit) {
    }

    public void setLimit(int limit) {
    }
}
