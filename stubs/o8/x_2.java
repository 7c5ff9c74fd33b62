// Stand-in for an ExoPlayer internal (obfuscated name: the parsable byte array) that only library code names; never run.
package o8;

public class x_2 {
    public byte[] a;

    public void A(int limit) {
    }

    public void D(int position) {
    }

    public long t() {
        return 0;
    }
}
