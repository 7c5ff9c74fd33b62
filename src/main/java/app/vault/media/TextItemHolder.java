/*
 * Holds one text row for a LanguageAdapter. The constructor looks up the text, the card container
 * and the done icon once from the row view and keeps the owning adapter; defaultViewType is 0.
 */
package app.vault.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.R;

public final class TextItemHolder extends RecyclerView.ViewHolder {
    public final ImageView doneIcon;
    public final ViewGroup cardView;
    public final LanguageAdapter adapter;
    public final TextView text;
    public static final int defaultViewType = 0;

    public TextItemHolder(LanguageAdapter languageAdapter, View itemView) {
        super(itemView);
        adapter = languageAdapter;
        text = itemView.findViewById(R.id.rv_text);
        cardView = itemView.findViewById(R.id.cardView);
        doneIcon = itemView.findViewById(R.id.rv_done);
    }

}
