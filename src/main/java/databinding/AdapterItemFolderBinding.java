package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridenia.hashone.gallery.utils.MyTextView;

/**
 * Binding of adapter_item_folder, one folder card of the picker.
 */
public final class AdapterItemFolderBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageViewFolderItem;
    public final MyTextView textViewFilesCount;
    public final MyTextView textViewFolderName;
    public final MyTextView textViewSelectedCount;

    /**
     * Only root, the folder image and the three counters are kept. The card, the plain ImageView
     * and the LinearLayout can be reached only through root.
     */
    public AdapterItemFolderBinding(ConstraintLayout root, CardView albumthumbnailcard, ImageView imageView,
            AppCompatImageView imageViewFolderItem, LinearLayout linearLayout, MyTextView textViewFilesCount,
            MyTextView textViewFolderName, MyTextView textViewSelectedCount) {
        this.root = root;
        this.imageViewFolderItem = imageViewFolderItem;
        this.textViewFilesCount = textViewFilesCount;
        this.textViewFolderName = textViewFolderName;
        this.textViewSelectedCount = textViewSelectedCount;
    }
}
