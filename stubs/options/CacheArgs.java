// Stand-in for a Glide internal (obfuscated name: the disk cache factory's directory getter) that only library code names; never run.
package options;

public class CacheArgs {
    public Object context;
    public Object directoryName;
}
