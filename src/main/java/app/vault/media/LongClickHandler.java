/*
 * Handles a long press on a row of one of four lists, chosen by mode: videos, the
 * FileActivityAdapter list, photos, or the recycle bin. Each branch marks the pressed row's
 * FileItem as selected, then refreshes either just that row or the whole list, depending on
 * whether selection mode was already on, and then switches its screen into selection mode. owner
 * and holder must have the adapter and holder types the chosen mode casts them to. Every branch
 * consumes the event by returning true.
 */
package app.vault.media;

import android.view.View;

import com.bralarel.calculator.vault.PhotoActivity;
import com.bralarel.calculator.vault.RecycleBinActivity;
import com.bralarel.calculator.vault.VideoActivity;

import java.util.List;

import model.FileItem;

import androidx.recyclerview.widget.RecyclerView;

public final class LongClickHandler implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;

    public LongClickHandler(
            int mode, RecyclerView.Adapter owner, RecyclerView.ViewHolder holder) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
    }

    /**
     * 0 means videos, 1 the FileActivityAdapter list, 2 photos, and any other value the recycle
     * bin.
     */
    public final int mode;
    public final RecyclerView.Adapter owner;

    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                FileAdapter adp = (FileAdapter) owner;
                var vh = (VideoItemHolder) holder;
                ((FileItem) ((List) adp.items).get(vh.getAdapterPosition())).selected = true;
                // If selection mode is already on, only this row changes. Otherwise the whole list
                // is refreshed, because every row is redrawn as the mode is switched on just
                // after.
                if (((VideoActivity) adp.host).selectionMode)
                    adp.notifyItemChanged(vh.getAdapterPosition());
                else
                    adp.notifyDataSetChanged();
                ((VideoActivity) adp.host).setSelectionMode(true);
                // Runs after the mode switch, once the new item is already marked selected.
                adp.updateVideoSelectionCount();
                return true;
            case 1:
                FileActivityAdapter adapter2 = (FileActivityAdapter) owner;
                var holder2 = (BigItemHolder) holder;
                // The item is looked up by the holder's current adapter position, so the list must
                // still match what the view shows.
                adapter2.items.get(holder2.getAdapterPosition()).selected = true;
                // FileActivityAdapter keeps selection mode in a static flag shared by all its instances.
                // The flag is set only after this check, so the first long press refreshes every
                // row.
                if (FileActivityAdapter.selectionMode) {
                    adapter2.notifyItemChanged(holder2.getAdapterPosition());
                } else {
                    adapter2.notifyDataSetChanged();
                }
                FileActivityAdapter.selectionMode = true;
                adapter2.activity.setSelectionMode(true);
                adapter2.updateSelectionCount();
                return true;
            case 2:
                FileAdapter adapter = (FileAdapter) owner;
                var holder3 = (PhotoItemHolder) holder;
                ((FileItem) ((List) adapter.items).get(holder3.getAdapterPosition())).selected = true;
                if (((PhotoActivity) adapter.host).isSelectionMode)
                    adapter.notifyItemChanged(holder3.getAdapterPosition());
                else
                    adapter.notifyDataSetChanged();
                ((PhotoActivity) adapter.host).setSelectionMode(true);
                adapter.updatePhotoSelectionCount();
                return true;
            default:
                FileAdapter fileAdapter = (FileAdapter) owner;
                var holderItem = (RecycleItemHolder) holder;
                ((FileItem) ((List) fileAdapter.items).get(holderItem.getAdapterPosition())).selected = true;
                // The recycle bin stores its selection mode as an int, where 1 means on.
                int currentMode = ((RecycleBinActivity) fileAdapter.tag).selectionMode;
                if (currentMode == 1)
                    fileAdapter.notifyItemChanged(holderItem.getAdapterPosition());
                else
                    fileAdapter.notifyDataSetChanged();
                // The value 1 is written back to the activity before setSelectionMode(true) is
                // called, so the next long press takes the single-row branch.
                currentMode = 1;
                RecycleBinActivity activity = (RecycleBinActivity) fileAdapter.tag;
                activity.selectionMode = currentMode;
                activity.setSelectionMode(true);
                return true;
        }
    }
}
