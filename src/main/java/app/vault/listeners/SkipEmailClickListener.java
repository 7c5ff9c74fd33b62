package app.vault.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bralarel.calculator.vault.IntroActivity1;
import com.bralarel.calculator.vault.MainActivity;
import com.bralarel.calculator.vault.SecurityQuestionSetupActivity;

import prefs.Prefs;

/**
 * OK of the popup that shows the saved security question, and skip of the popup that asks whether to go without one:
 * the calculator stops asking for a recovery e-mail (SKIP_EMAIL), and the vault opens.
 */
public final class SkipEmailClickListener implements View.OnClickListener {
    public final SecurityQuestionSetupActivity activity;
    public final Dialog dialog;

    public SkipEmailClickListener(SecurityQuestionSetupActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before finish, so the dialog's window does not outlive the activity.
        dialog.dismiss();
        // Saved before the next screen starts, so that screen reads the choice.
        Prefs.getInstance().put("1", "SKIP_EMAIL");
        // The first time the vault opens, the intro screens lead to it (as HomeActivity.openVault does).
        activity.startActivity(new Intent(activity, Prefs.getInstance().get("INTRO_SHOWN", null) == null ? IntroActivity1.class : MainActivity.class));
        // Finished, so Back does not return to the setup screen.
        activity.finish();
    }
}
