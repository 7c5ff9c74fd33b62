// Stand-in for an ExoPlayer internal (obfuscated name: a DRM session reference) that only library code names; never run.
package drm;

import android.os.Looper;

import java.util.Set;

import player.MediaFormat;

public class SessionReference {
    public Manager manager;
    public boolean released;
    public Object session;
    public Object eventDispatcher;

    public static class Manager {
        public int prepareCount;
        public Looper playbackLooper;
        public Set references;

        public Object acquireSession(Looper looper, Object eventDispatcher, MediaFormat format, boolean placeholder) {
            return null;
        }
    }
}
