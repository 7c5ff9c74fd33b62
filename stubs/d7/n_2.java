// Stand-in for an ExoPlayer internal (obfuscated name: the extractor input) that only library code names; never run.
package d7;

public interface n_2 {
    void readFully(byte[] target, int offset, int length);

    void i(int length);
}
