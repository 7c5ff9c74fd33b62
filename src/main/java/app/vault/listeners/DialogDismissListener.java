package app.vault.listeners;

import android.app.Dialog;
import android.view.View;

import com.bralarel.calculator.vault.FileActivity;
import com.bralarel.calculator.vault.PhotoActivity;
import com.bralarel.calculator.vault.RecycleBinActivity;
import com.bralarel.calculator.vault.SecurityQuestionSetupActivity;
import com.bralarel.calculator.vault.VideoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler for the cancel buttons of several dialogs. The action value only picks
 * which activity's static instanceCode is read first. Every value, including unknown ones, ends by
 * dismissing the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog toDismiss;
        int i = this.action;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0: {
                int instanceCode = FileActivity.instanceCode;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                int instanceCode = PhotoActivity.instanceCode;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                toDismiss = dialog;
                break;
            }
            case 2: {
                int instanceCode = RecycleBinActivity.instanceCode;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                toDismiss = dialog;
                break;
            }
            case 3: {
                int instanceCode = SecurityQuestionSetupActivity.instanceCode;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                toDismiss = dialog;
                break;
            }
            case 4: {
                int instanceCode = VideoActivity.instanceCode;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                toDismiss = dialog;
                break;
            }
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                toDismiss = dialog;
                break;
        }
        // Every case except 0 ends here. Case 0 dismisses and returns on its own, so the effect is
        // the same for all actions.
        toDismiss.dismiss();
    }
}
