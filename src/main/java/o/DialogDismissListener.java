package o;

import android.view.View;

import java.util.List;

import app.vault.media.FileAdapter;
import app.vault.media.RecycleItemHolder;
import model.FileItem;

/**
 * The check mark of a recycle bin cell (kind 6): a tap on it selects or deselects that item.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final RecycleItemHolder holder;

    public DialogDismissListener(FileAdapter adapter, int kind, RecycleItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FileItem item = (FileItem) ((List) adapter.items).get(holder.getAdapterPosition());
        item.selected = !item.selected;
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
