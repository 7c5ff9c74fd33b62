package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of layout activity_note (the note screen).
 */
public final class ActivityFeedbackBinding {
    public final FrameLayout root;
    public final FloatingActionButton backButton;
    public final FloatingActionButton deleteNote;
    public final FloatingActionButton editNote;
    public final FrameLayout flAdmobHolder;
    public final LockScreenBinding lockScreen;
    public final View noteCardview;
    public final TextView titleView;
    public final TextView valueView;
    public final int kind;

    public ActivityFeedbackBinding(FrameLayout root, FloatingActionButton backButton, FloatingActionButton deleteNote,
            FloatingActionButton editNote, FrameLayout flAdmobHolder, LockScreenBinding lockScreen,
            View noteCardview, TextView titleView, TextView valueView, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.deleteNote = deleteNote;
        this.editNote = editNote;
        this.flAdmobHolder = flAdmobHolder;
        this.lockScreen = lockScreen;
        this.noteCardview = noteCardview;
        this.titleView = titleView;
        this.valueView = valueView;
        this.kind = kind;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
