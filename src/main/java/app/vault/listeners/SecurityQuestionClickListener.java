package app.vault.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.cardview.widget.CardView;

import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.SecurityQuestionSetupActivity;

import gallery.DialogCloseListener;

/**
 * Buttons on the security-question setup screen: index 0 goes back, and any other index asks to
 * confirm skipping the question.
 */
public final class SecurityQuestionClickListener implements View.OnClickListener {
    public final int index;
    public final SecurityQuestionSetupActivity activity;

    public SecurityQuestionClickListener(SecurityQuestionSetupActivity securityQuestionSetupActivity, int i) {
        this.index = i;
        this.activity = securityQuestionSetupActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SecurityQuestionSetupActivity securityQuestionSetupActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SecurityQuestionSetupActivity.defaultIndex;
                securityQuestionSetupActivity.onBackPressed();
                return;
            default:
                int i3 = SecurityQuestionSetupActivity.defaultIndex;
                Dialog dialog = new Dialog(securityQuestionSetupActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popup_confirm_skip_question);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The view with id tvCancel carries the skip action through
                // SkipEmailClickListener, while tvOK only closes the dialog.
                CardView cardView = (CardView) dialog.findViewById(R.id.tvCancel);
                ((CardView) dialog.findViewById(R.id.tvOK)).setOnClickListener(new DialogCloseListener(dialog, 3));
                cardView.setOnClickListener(new SkipEmailClickListener(securityQuestionSetupActivity, dialog));
                dialog.show();
                return;
        }
    }
}
