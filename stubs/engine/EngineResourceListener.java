// Stand-in for a Glide internal (obfuscated name: the engine) that only library code names; never run.
package engine;

public class EngineResourceListener {
    public Recycler resourceRecycler;

    public static class Recycler {
        public void recycle(Resource resource, boolean forceNextFrame) {
        }
    }
}
