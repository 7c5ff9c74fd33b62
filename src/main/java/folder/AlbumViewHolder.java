package folder;

import a3.f1_2;

import android.support.v4.media.d_2;
import android.view.View;

/**
 * The binding is set by the adapter after construction, so it stays null until then.
 */
public final class AlbumViewHolder extends f1_2 {
    public d_2 binding;

    public AlbumViewHolder(View view) {
        super(view);
    }
}
