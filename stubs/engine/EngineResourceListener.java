// Stand-in for a Glide internal (obfuscated name: the engine) that only library code names; never run.
package engine;

import app.cache.ResourceRemovedListener;

public class EngineResourceListener implements ResourceRemovedListener {
    public Recycler resourceRecycler;

    public static class Recycler {
        public void recycle(Resource resource, boolean forceNextFrame) {
        }
    }
}
