/*
 * Playback completion callback that does nothing, so finishing playback triggers no action.
 */
package gallery;

import android.media.MediaPlayer;

public final class NoOpCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mp) {
    }
}
