// Stand-in for a Glide internal (obfuscated name: the disk cache writer) that only library code names; never run.
package engine;

public interface EncodeOptions {
}
