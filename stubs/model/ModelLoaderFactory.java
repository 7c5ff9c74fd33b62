// Stand-in for a Glide internal (obfuscated name: the model loader factory) that only library code names; never run.
package model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factory);
}
