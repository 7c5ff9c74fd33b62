package gallery;

import list.ItemViewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Holder for one video page; its fields are filled by MediaPagerAdapter.onCreateViewHolder.
 */
public final class VideoViewHolder extends ItemViewHolder {
    public VideoView videoView;
    public TextView title;
    public FrameLayout backButton;

    public VideoViewHolder(View itemView) {
        super(itemView);
    }
}
