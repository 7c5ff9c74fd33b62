package callbacks;

import android.view.MotionEvent;
import android.view.View;

import gallery.MediaPagerAdapter;
import gallery.VideoViewHolder;

/**
 * Touches on a playing video (kind 1): the video's own handling is skipped, and a finished touch shows or hides the
 * player screen's menu.
 */
public final class VideoTouchListener implements View.OnTouchListener {
    public final VideoViewHolder holder;

    public VideoTouchListener(VideoViewHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP toggles, so a tap or a drag switches the menu once, at its end.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The new visibility is the opposite of the menu's current one.
            MediaPagerAdapter.videoActivity.setMenuActionVisible(
                    MediaPagerAdapter.videoActivity.menuAction.getVisibility() != View.VISIBLE);
        }
        // Returning true consumes every event, including the ones that do not toggle.
        return true;
    }
}
