package dialogs;

import android.app.Dialog;

import com.bralarel.calculator.vault.MainActivity;
import com.bralarel.calculator.vault.R;

/**
 * Asks before leaving the vault: Exit closes the app, Cancel stays.
 */
public final class ExitDialog extends Dialog {
    public MainActivity activity;

    public ExitDialog(MainActivity context) {
        super(context);
        this.activity = context;
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.btnExit).setOnClickListener(v -> {
            // The dialog is dismissed before the activity finishes, so its window does not outlive
            // the activity.
            dismiss();
            // finishAffinity also finishes the activities below this one in the task, so the app
            // closes instead of returning to an earlier screen.
            activity.finishAffinity();
        });
        findViewById(R.id.btnCancelExit).setOnClickListener(v -> dismiss());
    }
}
