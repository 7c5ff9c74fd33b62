package app.vault.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bralarel.calculator.vault.PhotoActivity;

/**
 * Shows the keyboard for the folder-name field of the photo screen's popups, once the field has focus.
 */
public final class PhotoKeyboardRunnable implements Runnable {
    public final EditText editText;
    public final PhotoActivity activity;

    /**
     * The kind argument is not kept.
     */
    public PhotoKeyboardRunnable(int kind, EditText editText, PhotoActivity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    /**
     * Posted instead of called at once: showSoftInput has no effect until the field has focus in a
     * shown window.
     */
    @Override
    public void run() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }
}
