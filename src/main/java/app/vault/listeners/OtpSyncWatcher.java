package app.vault.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.mukeshsolanki.OtpView;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

/**
 * Mirrors the calculator's input text into the OTP view ({@link com.mukeshsolanki.OtpView}),
 * so the PIN boxes track what the user has typed. Pushes the display's text into the
 * OTP view after every edit.
 */
public final class OtpSyncWatcher implements TextWatcher {

    public final LockScreenBinding binding;

    public OtpSyncWatcher(LockScreenBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        ((OtpView) binding.otpLayout.e).setText(((TextView) binding.calculatorViews.inputText).getText().toString());
    }
}
