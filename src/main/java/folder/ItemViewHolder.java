/*
 * Holder for a media image row; its binding stays null until assigned after construction.
 */
package folder;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import databinding.AdapterItemMediaImageBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public AdapterItemMediaImageBinding binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
