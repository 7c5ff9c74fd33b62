package app.vault.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import recycler.NoteViewHolderBase;

/**
 * Views are not looked up here; all four fields stay null until they are assigned elsewhere.
 */
public final class GalleryViewHolder extends NoteViewHolderBase {
    public ImageView thumbnailView;
    public TextView titleView;
    public CardView cardView;
    public ImageView selectionIcon;

    public GalleryViewHolder(View view) {
        super(view);
    }
}
