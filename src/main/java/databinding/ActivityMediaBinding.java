package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;
import com.bridenia.hashone.gallery.utils.MyTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of activity_media, the media picker screen.
 */
public final class ActivityMediaBinding {
    public final FrameLayout root;
    public final FloatingActionButton fabGooglePhotos;
    public final FrameLayout flAdmobHolder;
    public final LockScreenBinding lockScreen;
    public final MyTextView textViewDone;
    public final MyTextView textViewTitle;
    public final MyTextView textViewTotalCount;
    public final Toolbar toolBarMedia;

    /**
     * Views come from the caller with no lookup here. A null argument stays null in its field.
     */
    public ActivityMediaBinding(FrameLayout root, AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
            FloatingActionButton fabGooglePhotos, FrameLayout flAdmobHolder, FrameLayout frameContainer,
            ConstraintLayout layoutMediaParent, LockScreenBinding lockScreen, MyTextView textViewDone,
            MyTextView textViewTitle, MyTextView textViewTotalCount, Toolbar toolBarMedia) {
        this.root = root;
        this.fabGooglePhotos = fabGooglePhotos;
        this.flAdmobHolder = flAdmobHolder;
        // lockScreen must be the overlay bound from this same layout, so showing or hiding its
        // root covers this screen.
        this.lockScreen = lockScreen;
        this.textViewDone = textViewDone;
        this.textViewTitle = textViewTitle;
        this.textViewTotalCount = textViewTotalCount;
        this.toolBarMedia = toolBarMedia;
    }

    /**
     * root is the view passed to setContentView.
     */
    public FrameLayout getRoot() {
        return root;
    }
}
