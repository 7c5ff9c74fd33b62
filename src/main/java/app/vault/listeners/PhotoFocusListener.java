/*
 * Focus-change handler for a photo-screen text field that posts a PhotoKeyboardRunnable on that
 * field 200 ms after any focus change, whether focus was gained or lost. Action 0 passes code 0 to
 * the runnable, and every other action passes code 1. The field and activity fixed at construction
 * are handed on unchanged.
 */
package app.vault.listeners;

import android.view.View;
import android.widget.EditText;

import com.bralarel.calculator.vault.PhotoActivity;

public final class PhotoFocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final EditText editText;
    public final PhotoActivity activity;

    public PhotoFocusListener(int action, EditText editText, PhotoActivity activity) {
        super();
        this.action = action;
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText editText = this.editText;
        PhotoActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Posting on the EditText runs the runnable on the UI thread once the delay has
                // passed.
                editText.postDelayed(new PhotoKeyboardRunnable(0, editText, activity), 200L);
                return;
            default:
                editText.postDelayed(new PhotoKeyboardRunnable(1, editText, activity), 200L);
                return;
        }
    }
}
