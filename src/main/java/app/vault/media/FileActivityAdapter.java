package app.vault.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.FileActivity;
import com.bralarel.calculator.vault.R;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.vault.listeners.MediaItemClickListener;
import model.FileItem;

/**
 * FileActivity's list of hidden files: one BigItemHolder row per file, with its size and date.
 */
public final class FileActivityAdapter extends RecyclerView.Adapter<BigItemHolder> {
    /** Selection mode of the file list; static, so it outlives the adapter until exitSelection clears it. */
    public static boolean selectionMode;
    /**
     * The activity itself, used for strings and formatting.
     */
    public final Context context;
    /**
     * The caller's list; any change to it needs a notify call before the rows show it.
     */
    public final ArrayList<FileItem> items;
    public final FileActivity activity;

    public FileActivityAdapter(ArrayList<FileItem> items, FileActivity activity) {
        this.items = items;
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public BigItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big, parent, false);
        BigItemHolder holder = new BigItemHolder(view);
        holder.thumbnail = (ImageView) view.findViewById(R.id.image_small);
        holder.title = (TextView) view.findViewById(R.id.title_small);
        holder.subtitle = (TextView) view.findViewById(R.id.subtitle_big);
        holder.card = (CardView) view.findViewById(R.id.cardFolder);
        holder.check = (ImageView) view.findViewById(R.id.ivCheck);
        return holder;
    }

    @Override
    public void onBindViewHolder(BigItemHolder holder, int position) {
        FileItem item = items.get(position);
        if (selectionMode) {
            holder.check.setVisibility(View.VISIBLE);
            holder.check.setImageResource(item.selected ? R.drawable.ic_done_circle : R.drawable.ic_uncheck);
        } else {
            holder.check.setVisibility(View.GONE);
        }
        // The marker is cut only from the shown title; item.name keeps it.
        holder.title.setText(item.name.replace("aebcd.qwyreyfddytponz", ""));
        File file = new File(item.path);
        // The size is read from disk at bind time (File.length gives 0 for a missing file). The
        // date comes from item.lastModified in the default locale format.
        holder.subtitle.setText(Formatter.formatShortFileSize(context, file.length()) + "  "
                + DateFormat.getDateTimeInstance().format(new Date(item.lastModified)));
        // The card shows only for items of type 1.
        holder.card.setVisibility(item.type == 1 ? View.VISIBLE : View.GONE);
        // New listeners on each bind hold the holder, so they follow the row when it moves.
        holder.itemView.setOnClickListener(new MediaItemClickListener(this, item, holder, 3));
        holder.itemView.setOnLongClickListener(new LongClickHandler(1, this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Writes "N items" (the selected ones) into the title bar. */
    public void updateSelectionCount() {
        // Counts over the whole list. With 3 selected, the title reads "3 " plus the items string.
        int count = 0;
        for (FileItem item : items) {
            if (item.selected) {
                count++;
            }
        }
        activity.binding.tvTitle.setText(count + " " + context.getString(R.string.items));
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * selectAll(false) clears every mark. All rows redraw before the title updates.
     */
    public void selectAll(boolean selected) {
        for (FileItem item : items) {
            item.selected = selected;
        }
        notifyDataSetChanged();
        updateSelectionCount();
    }

    /** Opens a file copied out of the vault with the app the user picks for its type. */
    public static void restoreFile(Context context, File file) {
        // The authority must match the FileProvider declared in the manifest. getUriForFile throws
        // IllegalArgumentException for a file outside its paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // Lets the chosen app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, file.getName()));
    }
}
