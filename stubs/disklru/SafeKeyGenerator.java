// Stand-in for a Glide internal (obfuscated name: the safe key generator) that only library code names; never run.
package disklru;

public class SafeKeyGenerator {
    public SafeKeyGenerator(int kind) {
    }
}
