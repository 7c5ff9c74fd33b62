package callbacks;

import android.content.Intent;
import android.view.View;

import com.bralarel.calculator.vault.App;
import com.bralarel.calculator.vault.slideview.ViewVideoActivity;

import gallery.MediaItem;
import gallery.MediaPagerAdapter;
import gallery.PreviewViewHolder;

/**
 * The play button of a video preview page (kind 7): opens the player on the videos the preview still shows, at this
 * page.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final MediaPagerAdapter adapter;
    public final PreviewViewHolder holder;

    public HolderClickListener(MediaPagerAdapter adapter, int kind, PreviewViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Rebuilt from adapter.items on every tap, so items that left the preview are not passed
        // to the player.
        App.viewerPaths.clear();
        for (Object item : adapter.items) {
            App.viewerPaths.add(((MediaItem) item).uri.getPath());
        }
        Intent intent = new Intent(view.getContext(), ViewVideoActivity.class);
        // START is the adapter position; it indexes viewerPaths because both follow the order of
        // adapter.items.
        intent.putExtra("START", holder.getAdapterPosition());
        view.getContext().startActivity(intent);
    }
}
