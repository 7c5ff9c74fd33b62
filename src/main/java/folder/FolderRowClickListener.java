package folder;

import android.view.View;

/**
 * Click on a row of a list (kind 3: a folder of the media picker), handed to the adapter's item listener.
 */
public final class FolderRowClickListener implements View.OnClickListener {
    public final Object owner;
    public final int position;

    public FolderRowClickListener(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes owner is a FolderAdapter, whatever kind was given.
        FolderAdapter adapter = (FolderAdapter) owner;
        // position is passed as both position and id, and the parent is null.
        adapter.itemClickListener.onItemClick(null, view, position, position);
    }
}
