// Stand-in for an ExoPlayer internal (obfuscated name: the player implementation) that only library code names; never run.
package player;

import android.view.Surface;

import java.util.List;

import events.ListenerCall;
import video.VideoDimensions;

public class PlayerImpl {
    public int pendingAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int pendingPlayWhenReadyReason;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public long maskingPositionMs;
    public List holders;
    public MediaTimeline.Period period;
    public VideoDimensions videoSize;
    public Listeners listeners;
    public Object analytics;

    /**
     * Does nothing here; ExoPlayer's player stores the new info and notifies listeners.
     */
    public void updatePlaybackInfo(PlaybackInfo info, int changeReason, int playWhenReadyReason, boolean seekProcessed,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemIndex,
            boolean repeatCurrentMediaItem) {
    }

    public void setVideoSurface(Surface surface) {
    }

    public static class Listeners {
        public void sendEvent(int event, ListenerCall call) {
        }
    }
}
