package recycle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of the recycle bin's pager (recyclebin_item): an image or a video, its title and the back button.
 */
public final class RecycleViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public VideoView videoView;
    public TextView title;
    public FrameLayout backButton;

    public RecycleViewHolder(View itemView) {
        super(itemView);
    }
}
