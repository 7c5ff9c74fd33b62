/*
 * Holds the check mark, thumbnail, title, subtitle and card views of one RecyclerView row; the
 * constructor only passes the row view up, so all five fields start null.
 */
package app.vault.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class BigItemHolder extends RecyclerView.ViewHolder {
    public ImageView check;
    public ImageView thumbnail;
    public TextView title;
    public TextView subtitle;
    public CardView card;

    public BigItemHolder(View itemView) {
        super(itemView);
    }
}
