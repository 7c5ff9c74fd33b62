package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bralarel.calculator.vault.MainActivity;

/**
 * OK of the popup that shows the reset code after the recovery e-mail is saved: closes it and leaves the set-up
 * screen, for the vault when mainKey is "Y" (as KEY_MAIN reads elsewhere).
 */
public final class PopupOkListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String mainKey;
    public final Activity activity;
    public final int kind;

    public PopupOkListener(Dialog dialog, String mainKey, Activity activity, int kind) {
        this.dialog = dialog;
        this.mainKey = mainKey;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if ("Y".equals(mainKey)) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }
}
