/*
 * Holds the thumbnail, title, back button and play button of a preview page; the fields start null
 * and are set by MediaPagerAdapter after inflation.
 */
package gallery;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumb;
    public TextView title;
    public FrameLayout backButton;
    public ImageView playButton;

    public PreviewViewHolder(View itemView) {
        super(itemView);
    }
}
