package app.task;

import android.support.v4.media.d_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralarel.calculator.vault.ChangePasswordActivity;
import com.bralarel.calculator.vault.R;

/**
 * Click listener picked by kind: 2 is the passcode panel's reset on ChangePasswordActivity (the first entry is
 * forgotten and the panel starts over).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                ChangePasswordActivity activity = (ChangePasswordActivity) target;
                d_2 panel = (d_2) activity.binding.otpLayout;
                ChangePasswordActivity.newPassword = "";
                ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).setText("");
                ((TextView) panel.c).setText(activity.getResources().getString(R.string.set_passcode));
                ((TextView) panel.h).setVisibility(View.INVISIBLE);
                ((LinearLayout) panel.i).setVisibility(View.INVISIBLE);
                return;
        }
    }
}
