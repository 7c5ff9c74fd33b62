package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of layout activity_note (the note screen).
 */
public final class ActivityNoteBinding {
    public final FrameLayout root;
    public final FrameLayout flAdmobHolder;
    public final LockScreenBinding lockScreen;

    /**
     * Views come from the caller, nothing is looked up here, and a null argument stays null.
     */
    public ActivityNoteBinding(FrameLayout root, FloatingActionButton backButton, FloatingActionButton deleteNote,
            FloatingActionButton editNote, FrameLayout flAdmobHolder, LockScreenBinding lockScreen,
            View noteCardview, TextView titleView, TextView valueView, int kind) {
        this.root = root;
        this.flAdmobHolder = flAdmobHolder;
        this.lockScreen = lockScreen;
    }

    /**
     * root is the view passed to setContentView.
     */
    public FrameLayout getRoot() {
        return root;
    }
}
