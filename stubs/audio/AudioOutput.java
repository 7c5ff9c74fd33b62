// Stand-in for an ExoPlayer internal (obfuscated name: the audio sink's release state) that only library code names; never run.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleases;
    public static ExecutorService releaseExecutor;
}
