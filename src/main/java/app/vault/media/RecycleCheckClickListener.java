package app.vault.media;

import android.view.View;

import java.util.List;

import model.FileItem;

/**
 * The check mark of a recycle bin cell (kind 6): a tap on it selects or deselects that item.
 */
public final class RecycleCheckClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final RecycleItemHolder holder;

    public RecycleCheckClickListener(FileAdapter adapter, int kind, RecycleItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, so the toggle reaches the item this cell shows now,
        // not the one it showed when bound.
        FileItem item = (FileItem) ((List) adapter.items).get(holder.getAdapterPosition());
        item.selected = !item.selected;
        // Only this cell is redrawn.
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
