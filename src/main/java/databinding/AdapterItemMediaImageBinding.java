package databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridenia.hashone.gallery.utils.MyTextView;

/**
 * Binding of adapter_item_media_image, one cell of the picker's grid.
 */
public final class AdapterItemMediaImageBinding {
    public final ConstraintLayout root;
    public final MyTextView durationLabel;
    public final AppCompatImageView imageViewImageItem;
    public final ConstraintLayout layoutDuration;
    public final MyTextView textViewImageCount;

    /**
     * The video ImageView is not kept, so it can be reached only through root. The other four
     * views are stored as given.
     */
    public AdapterItemMediaImageBinding(ConstraintLayout root, MyTextView durationLabel,
            AppCompatImageView imageViewImageItem, ConstraintLayout layoutDuration, MyTextView textViewImageCount,
            ImageView video) {
        this.root = root;
        this.durationLabel = durationLabel;
        this.imageViewImageItem = imageViewImageItem;
        this.layoutDuration = layoutDuration;
        this.textViewImageCount = textViewImageCount;
    }
}
