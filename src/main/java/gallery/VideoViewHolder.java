/*
 * Holds the video view, title and back button of one video page; MediaPagerAdapter fills these
 * fields right after inflating the layout.
 */
package gallery;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public VideoView videoView;
    public TextView title;
    public FrameLayout backButton;

    public VideoViewHolder(View itemView) {
        super(itemView);
    }
}
