package app.vault.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralarel.calculator.vault.HomeActivity;
import com.bralarel.calculator.vault.R;
import com.mukeshsolanki.OtpView;

import prefs.Prefs;

/**
 * Click listener that resets the calculator passcode. Every variant does the same reset.
 */
public final class HomeMenuClickListener implements android.view.View.OnClickListener
    {
    public final int variant;
    public final HomeActivity activity;
    
    public HomeMenuClickListener(final HomeActivity activity, final int variant) {
        super();
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int variant = this.variant;
        final HomeActivity activity = this.activity;
        switch (variant)
    {
        // Clears the passcode in memory and then in Prefs. Prefs.putString takes the value first
        // and the key second, so null goes under CAL_PASSWORD. The pad then returns to
        // set-passcode mode with an empty OTP field. View.INVISIBLE means the info
        // and reset views keep their layout space.
        case 0:
            HomeActivity.firstPasscode = "";
            Prefs.getInstance().putString(null, "CAL_PASSWORD");
            ((TextView) activity.binding.passcodeLayout.titleText).setText(activity.getResources().getString(R.string.set_passcode));
            ((LinearLayout) activity.binding.passcodeLayout.infoLayout).setVisibility(View.INVISIBLE);
            ((TextView) activity.binding.passcodeLayout.infoText).setVisibility(View.INVISIBLE);
            ((OtpView) activity.binding.passcodeLayout.otpView).setText("");
            ((RelativeLayout) activity.binding.passcodeLayout.resetLayout).setVisibility(View.INVISIBLE);
            return;
        default:
            HomeActivity.firstPasscode = "";
            Prefs.getInstance().putString(null, "CAL_PASSWORD");
            ((TextView) activity.binding.passcodeLayout.titleText).setText(activity.getResources().getString(R.string.set_passcode));
            ((LinearLayout) activity.binding.passcodeLayout.infoLayout).setVisibility(View.INVISIBLE);
            ((TextView) activity.binding.passcodeLayout.infoText).setVisibility(View.INVISIBLE);
            ((OtpView) activity.binding.passcodeLayout.otpView).setText("");
            ((RelativeLayout) activity.binding.passcodeLayout.resetLayout).setVisibility(View.INVISIBLE);
            return;
    }
    }
}
