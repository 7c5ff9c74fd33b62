// Stand-in for a Glide internal (obfuscated name: a model loader factory) that only library code names; never run.
package model;

public interface ReviewPromptListener {
    ModelLoader build(MultiModelLoaderFactory factory);
}
