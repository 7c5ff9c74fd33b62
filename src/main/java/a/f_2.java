package a;

import android.view.View;

import folder.FolderAdapter;

/**
 * Click on a row of a list (kind 3: a folder of the media picker), handed to the adapter's item listener.
 */
public final class f_2 implements View.OnClickListener {
    public final Object owner;
    public final int position;

    public f_2(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FolderAdapter adapter = (FolderAdapter) owner;
        adapter.itemClickListener.onItemClick(null, view, position, position);
    }
}
