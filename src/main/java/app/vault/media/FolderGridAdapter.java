/*
 * Feeds a grid with one cell per folder, taken from three parallel arrays: names, image resource
 * ids and item counts. Only the names array decides how many cells there are, so the images and
 * counts arrays must be at least as long. Each cell shows the name, the count followed by a space
 * and the R.string.items text, and the image.
 */
package app.vault.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarel.calculator.vault.R;

public final class FolderGridAdapter extends BaseAdapter {

    /**
     * Read at the same position as names; an array shorter than names throws when a later cell is
     * bound.
     */
    public final int[] counts;
    public final Context context;
    public final int[] images;
    public final String[] names;


    public FolderGridAdapter(Context c, String[] web,
                             int[] Imageid, int[] itemCount) {
        context = c;
        images = Imageid;
        names = web;
        counts = itemCount;
    }

    @Override
    public Object getItem(int position) {
        // No item objects are exposed, so callers must read the arrays themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0, so ids cannot tell cells apart.
        return 0;
    }

    @Override
    public int getCount() {

        return names.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater i = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View gridView;

        // A recycled convertView is bound again, so the counts stay current.
        if (convertView == null) {
            gridView = new View(context);

            // Inflated with a null parent, so the grid's layout parameters are not applied to the
            // layout's root.
            gridView = i.inflate(R.layout.gridview_layout, null);
        } else {
            gridView = convertView;
        }
        TextView textView = (TextView) gridView
                .findViewById(R.id.android_gridview_text);
        TextView textViewcount = gridView.findViewById(R.id.tvSize);
        ImageView imageView = (ImageView) gridView
                .findViewById(R.id.android_gridview_image);
        textView.setText(names[position]);
        textViewcount.setText(counts[position] + " " + context.getResources().getString(R.string.items));
        imageView.setImageResource(images[position]);

        return gridView;
    }
}
