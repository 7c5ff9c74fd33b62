package androidx.activity;

import android.widget.AutoCompleteTextView;

import com.bralarel.calculator.vault.BrowserActivity;

import app.vault.listeners.BrowserFocusListener;

/**
 * The app's posted tasks, picked by kind (not AndroidX code: the name is the app's own, obfuscated).
 */
public final class f_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18: {
                // The browser bar got or lost focus: its text is selected, so typing replaces it.
                BrowserActivity activity = (BrowserActivity) ((BrowserFocusListener) target).target;
                ((AutoCompleteTextView) activity.binding.etSearchBar).selectAll();
                return;
            }
        }
    }
}
