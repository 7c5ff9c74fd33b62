package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bralarel.calculator.vault.IntroActivity1;
import com.bralarel.calculator.vault.MainActivity;

import prefs.Prefs;

/**
 * OK of the popup that shows the reset code after the recovery e-mail is saved: closes it and leaves the set-up
 * screen, for the vault when mainKey is "Y" (as KEY_MAIN reads elsewhere).
 */
public final class PopupOkListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String mainKey;
    public final Activity activity;

    /**
     * kind is not stored.
     */
    public PopupOkListener(Dialog dialog, String mainKey, Activity activity, int kind) {
        this.dialog = dialog;
        this.mainKey = mainKey;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // "Y".equals also handles a null mainKey, which takes the no-navigation path.
        if ("Y".equals(mainKey)) {
            // The first time the vault opens, the intro screens lead to it (as HomeActivity.openVault does).
            activity.startActivity(new Intent(activity, Prefs.getInstance().get("INTRO_SHOWN", null) == null ? IntroActivity1.class : MainActivity.class));
        }
        // Runs on both paths. When mainKey is not "Y", the user returns to the previous screen.
        activity.finish();
    }
}
