/*
 * Holds the check, thumbnail, title and card views of one recycle-bin cell; FileAdapter sets them
 * from either the small or the big layout.
 */
package app.vault.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecycleItemHolder extends RecyclerView.ViewHolder {
    public ImageView check;
    public ImageView thumbnail;
    public TextView title;
    public CardView card;

    public RecycleItemHolder(View itemView) {
        super(itemView);
    }
}
