package app.vault.listeners;

import android.accounts.AccountManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bralarel.calculator.vault.ChangePasswordActivity;
import com.bralarel.calculator.vault.ForgetPasswordActivity;
import com.bralarel.calculator.vault.MainActivity;
import com.bralarel.calculator.vault.R;

import prefs.Prefs;
import databinding.ActivitySetupBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Buttons on the forgot-password screen. Action 0 returns to MainActivity, 1 opens the account
 * chooser, and any other value checks the typed email.
 */
public final class ForgetPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final ForgetPasswordActivity activity;

    public ForgetPasswordClickListener(ForgetPasswordActivity forgetPasswordActivity, int action) {
        this.action = action;
        this.activity = forgetPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        switch (i) {
            case 0: {
                int instanceCode = ForgetPasswordActivity.instanceCode;
                Intrinsics.checkNotNullParameter(forgetPasswordActivity, "this$0");
                forgetPasswordActivity.startActivity(new Intent(forgetPasswordActivity, MainActivity.class));
                // Finishing removes this screen, so Back from MainActivity does not return here.
                forgetPasswordActivity.finish();
                return;
            }
            case 1: {
                int instanceCode = ForgetPasswordActivity.instanceCode;
                Intrinsics.checkNotNullParameter(forgetPasswordActivity, "this$0");
                // The chooser lists only "com.google" accounts. The result is delivered through
                // accountChooser.
                Intent newChooseAccountIntent = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null);
                Intrinsics.checkNotNull(newChooseAccountIntent);
                forgetPasswordActivity.accountChooser.launch(newChooseAccountIntent);
                return;
            }
            default: {
                int instanceCode = ForgetPasswordActivity.instanceCode;
                Intrinsics.checkNotNullParameter(forgetPasswordActivity, "this$0");
                ActivitySetupBinding activitySetupBinding = forgetPasswordActivity.binding;
                Intrinsics.checkNotNull(activitySetupBinding);
                String email = ((EditText) activitySetupBinding.emailInput).getText().toString();
                // An empty field shows please_add_email and never reads the stored email.
                if (email != null && email.length() != 0) {
                    String savedEmail = (String) Prefs.getPrefs().get("CAL_EMAIL", "");
                    // The comparison is exact and case-sensitive. With no stored email the default
                    // "" is read, which never matches, so email_invalid is shown.
                    if (savedEmail != null && !savedEmail.equals("") && savedEmail.equals(email)) {
                        Intent intent = new Intent(forgetPasswordActivity, ChangePasswordActivity.class);
                        // ChangePasswordActivity receives KEY_MAIN = "Y". The screen-recovery path
                        // on the keypad passes "N" instead.
                        intent.putExtra("KEY_MAIN", "Y");
                        forgetPasswordActivity.startActivity(intent);
                        forgetPasswordActivity.finish();
                        return;
                    }
                    Toast.makeText(forgetPasswordActivity, forgetPasswordActivity.getResources().getString(R.string.email_invalid), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(forgetPasswordActivity, forgetPasswordActivity.getResources().getString(R.string.please_add_email), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
