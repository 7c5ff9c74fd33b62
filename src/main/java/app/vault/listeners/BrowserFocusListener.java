package app.vault.listeners;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.bralarel.calculator.vault.BrowserActivity;
import com.bralarel.calculator.vault.R;

/**
 * Focus handler picked by mode: 0 clears the home placeholder from the URL bar, 1 posts a task to
 * the URL bar and then does as 0; any other value is a SearchView's (library code), whose listener
 * cannot be reached here.
 */
public final class BrowserFocusListener implements View.OnFocusChangeListener {

    public final int mode;
    public final KeyEvent.Callback target;

    public BrowserFocusListener(KeyEvent.Callback activity, int i) {
        this.mode = i;
        this.target = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 1:
                ((BrowserActivity) this.target).binding.etSearchBar.post(new VaultTaskRunnable(this, 18));
                // The browser sets mode 1 over mode 0, so mode 1 clears the placeholder too.
            case 0:
                if (hasFocus) {
                    BrowserActivity act = (BrowserActivity) this.target;
                    // The field is cleared only if it still shows the home string, so text the
                    // user typed is kept when focus returns.
                    if (act.binding.etSearchBar.getText().toString()
                            .equals(act.getResources().getString(R.string.home))) {
                        act.binding.etSearchBar.setText("");
                    }
                }
                break;
            default:
                SearchView searchView = (SearchView) this.target;
                break;
        }
    }
}
