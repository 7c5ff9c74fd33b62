/*
 * Submits the browser's query when Enter is pressed in the view it is attached to, and consumes
 * that key event.
 */
package app.vault.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.bralarel.calculator.vault.BrowserActivity;

public final class BrowserEnterKeyListener implements View.OnKeyListener {

    public final BrowserActivity activity;

    public BrowserEnterKeyListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only react to the Enter key being pressed down
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) {
            // Returning false leaves other keys and the Enter release to the view's default
            // handling.
            return false;
        }
        BrowserActivity.submitQuery(activity);
        return true;
    }
}
