package app.vault.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the small video grid cell. Views are not looked up here; all four fields stay null until they are
 * assigned elsewhere.
 */
public final class VideoItemHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView title;
    public CardView card;
    public ImageView check;

    public VideoItemHolder(View view) {
        super(view);
    }
}
