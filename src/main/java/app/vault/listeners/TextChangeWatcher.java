package app.vault.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.bralarel.calculator.vault.ChangePasswordActivity;
import com.bralarel.calculator.vault.LanguageActivity;

/**
 * Text watcher picked by kind: 1 copies ChangePasswordActivity's display into its passcode boxes, 3 filters the
 * language list by what is typed in the search box.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public TextChangeWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback acts. Any kind other than 1 takes the language branch, so target must
     * then be a LanguageActivity.
     */
    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 1:
                ChangePasswordActivity activity = (ChangePasswordActivity) target;
                ((TextView) activity.binding.otpLayout.e).setText(s.toString());
                return;
            default:
                ((LanguageActivity) target).adapter.getFilter().filter(s.toString());
                return;
        }
    }
}
