/*
 * Click listener that closes the dialog it was built with; both switch branches call dismiss, so
 * every mode value gives the same result.
 */
package gallery;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int mode;

    public DialogCloseListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0: {
                dialog.dismiss();
                break;
            }


            default: {
                dialog.dismiss();
                break;
            }


        }

    }
}
