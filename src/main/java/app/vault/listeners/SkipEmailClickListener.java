package app.vault.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bralarel.calculator.vault.MainActivity;
import com.bralarel.calculator.vault.SecurityQuestionSetupActivity;

import prefs.Prefs;

/**
 * OK of the popup that shows the saved security question: the question stands in for the recovery e-mail, so the
 * calculator stops asking for one (SKIP_EMAIL), and the vault opens.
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
        dialog.dismiss();
        Prefs.getInstance().put("1", "SKIP_EMAIL");
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
