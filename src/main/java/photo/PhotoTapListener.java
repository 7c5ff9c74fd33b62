package photo;

import android.view.View;

import gallery.MediaPagerAdapter;
import zoom.TapListener;

/**
 * A tap on a photo page (kind 0) shows or hides the photo viewer's menus; on a recycle bin page (other kinds) it does
 * nothing.
 */
public final class PhotoTapListener implements TapListener {
    public final int kind;

    public PhotoTapListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTap() {
        if (kind == 0) {
            MediaPagerAdapter.photoActivity.setMenuVisible(
                    MediaPagerAdapter.photoActivity.menuActionLayout.getVisibility() != View.VISIBLE);
        }
    }
}
