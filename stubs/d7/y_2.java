// Stand-in for an ExoPlayer internal (obfuscated name: the crypto data) that only library code names; never run.
package d7;

public class y_2 {
    public y_2(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
    }
}
