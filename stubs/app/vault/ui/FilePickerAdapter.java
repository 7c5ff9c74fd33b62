package app.vault.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.R;

import java.util.ArrayList;

import abhishekti7.unicorn.filepicker.ui.FilePickerActivity;
import model.FileItem;
import picker.FilePickerConfig;

/**
 * Stand-in for the list adapter of the Unicorn file picker (not served): the entries of the folder shown, filtered by
 * name, with the rows picked so far.
 */
public final class FilePickerAdapter extends RecyclerView.Adapter<FileViewHolder> implements Filterable {
    /** The picker screen the rows report to. */
    public static final class ClickListener {
        public final FilePickerActivity owner;

        public ClickListener(FilePickerActivity owner) {
            this.owner = owner;
        }
    }

    public final ClickListener clickListener;
    public final FilePickerConfig config;
    /** Every entry of the folder. */
    public final ArrayList<FileItem> allItems;
    /** The entries shown: allItems, or those the name filter kept. */
    public ArrayList<FileItem> items;
    /** Positions in items of the rows picked, as strings. */
    public final ArrayList<String> selectedPositions = new ArrayList<>();

    public FilePickerAdapter(FilePickerActivity activity, ArrayList<FileItem> items) {
        this.clickListener = new ClickListener(activity);
        this.config = activity.config;
        this.allItems = items;
        this.items = items;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        FileItem item = items.get(position);
        holder.name.setText(item.name);
        holder.icon.setImageResource(item.isDirectory() ? R.drawable.ic_folder_empty : R.drawable.ic_file);
        boolean selected = selectedPositions.contains(String.valueOf(position));
        holder.selectedIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        if (selected) {
            holder.container.setBackgroundResource(R.drawable.bg_selected_file);
        } else {
            holder.container.setBackground(null);
        }
        holder.itemView.setOnClickListener(new ActionClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new SuggestionFilter(this, 0);
    }
}
