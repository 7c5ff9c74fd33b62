/*
 * Each tap flips a page's video between playing and paused, hiding the controller on pause and
 * showing it on play. It records the new state through setPaused on
 * MediaPagerAdapter.videoActivity, which must already be set.
 */
package gallery;

import android.widget.MediaController;

import zoom.TapListener;

public final class PlaybackToggleListener implements TapListener {
    public final VideoViewHolder video;
    public final MediaController controller;

    public PlaybackToggleListener(VideoViewHolder video, MediaController controller) {
        this.video = video;
        this.controller = controller;

    }

    @Override
    public void onTap() {
        if (this.video.videoView.isPlaying()) {
            this.video.videoView.pause();
            this.controller.hide();
            MediaPagerAdapter.videoActivity.setPaused(true);
        } else {
            this.video.videoView.start();
            this.controller.show();
            MediaPagerAdapter.videoActivity.setPaused(false);
        }

    }
}
