/*
 * RecyclerView holder for a folder row; FolderAdapter assigns its binding field right after
 * constructing it.
 */
package folder;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AdapterItemFolderBinding;
import android.view.View;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public AdapterItemFolderBinding binding;

    public AlbumViewHolder(View view) {
        super(view);
    }
}
