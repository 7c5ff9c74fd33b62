// Stand-in for a Compose internal (obfuscated name: the async typeface cache) that only library code names; never run.
package typeface;

public class TypefaceCache {
}
