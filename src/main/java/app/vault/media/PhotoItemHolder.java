/*
 * Holds the check mark, thumbnail, title and card views of one photo cell; FileAdapter sets them
 * after inflating item_small, so they are null until then.
 */
package app.vault.media;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class PhotoItemHolder extends RecyclerView.ViewHolder {
    public ImageView check;
    public ImageView thumbnail;
    public TextView title;
    public CardView card;

    public PhotoItemHolder(View itemView) {
        super(itemView);
    }
}
