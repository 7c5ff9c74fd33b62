package app.vault.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralarel.calculator.vault.notes.screens.EditNoteActivity;

/**
 * Posted by FocusListener: shows the soft keyboard for the field that has focus. Kinds 9 (security answer), 10 (e-mail
 * set-up), 12 (security question set-up) use the screen's focused view; 13 the note editor's title.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ShowKeyboardRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target must be an Activity for every kind.
        Activity activity = (Activity) target;
        // Kind 13 requires an EditNoteActivity. Other kinds take the focused view, which is null
        // when nothing has focus; then no keyboard shows.
        View field = kind == 13 ? ((EditNoteActivity) activity).titleInput : activity.getCurrentFocus();
        if (field != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(field, 0);
        }
    }
}
