package app.vault.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for a row holder of the Unicorn file picker (not served; layout item_file_picker): the row, its icon,
 * the name and the mark of a selected file.
 */
public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView icon;
    public final TextView name;
    public final ImageView selectedIcon;

    public FileViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(com.bralarel.calculator.vault.R.id.container);
        icon = itemView.findViewById(com.bralarel.calculator.vault.R.id.ivIcon);
        name = itemView.findViewById(com.bralarel.calculator.vault.R.id.tvName);
        selectedIcon = itemView.findViewById(com.bralarel.calculator.vault.R.id.ivSelected);
    }
}
