// Stand-in for a Glide internal (obfuscated name: the resource) that only library code names; never run.
package engine;

public interface Resource {
    int getSize();

    Object get();
}
