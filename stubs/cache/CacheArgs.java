// Stand-in for a Compose internal (obfuscated name: the font cache) that only library code names; never run.
package cache;

public class CacheArgs {
    public CacheArgs(int kind) {
    }
}
