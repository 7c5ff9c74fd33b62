package app.vault.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bralarel.calculator.vault.MainActivity;
import com.bralarel.calculator.vault.SecurityQuestionSetupActivity;

import prefs.Prefs;

/**
 * Skip of the popup that asks whether to go without a security question: no recovery is set up, the calculator stops
 * asking for it (SKIP_EMAIL), and the vault opens.
 */
public final class SkipDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SecurityQuestionSetupActivity activity;

    public SkipDialogListener(Dialog dialog, SecurityQuestionSetupActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Prefs.getInstance().put("1", "SKIP_EMAIL");
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
