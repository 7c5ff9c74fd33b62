// Stand-in for a Glide internal (obfuscated name: the multi model loader factory) that only library code names; never run.
package model;

public class MultiModelLoaderFactory {
    public ModelLoader build(Class modelClass, Class dataClass) {
        // Gives null in this stub, unlike Glide, which throws when no loader matches.
        return null;
    }
}
