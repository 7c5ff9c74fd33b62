// Stand-in for a Glide internal (obfuscated name: the URL loader) that only library code names; never run.
package model;

import load.Options;

public class UrlLoader implements ModelLoader {
    public UrlLoader(ModelLoader glideUrlLoader, int kind) {
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
