package app.notes.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the notes list: one note_card.
 */
public final class NoteViewHolder extends RecyclerView.ViewHolder {
    /**
     * The row's root view, the same one RecyclerView keeps as itemView.
     */
    public final FrameLayout card;

    public NoteViewHolder(FrameLayout card) {
        super(card);
        this.card = card;
    }
}
