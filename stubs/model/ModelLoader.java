// Stand-in for a Glide internal (obfuscated name: the model loader) that only library code names; never run.
package model;

import load.Options;

public interface ModelLoader {
    LoadData buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);
}
