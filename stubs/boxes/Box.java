// Stand-in for an ExoPlayer internal (obfuscated name: the AVI chunk type) that only library code names; never run.
package boxes;

public interface Box {
    int getType();
}
