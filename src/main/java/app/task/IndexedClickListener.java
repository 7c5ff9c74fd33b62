package app.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralarel.calculator.vault.ChangePasswordActivity;
import com.bralarel.calculator.vault.R;

import gallery.MediaPagerAdapter;

import databinding.SharedBinding;

/**
 * Click listener picked by kind: 2 is the passcode panel's reset on ChangePasswordActivity (the first entry is
 * forgotten and the panel starts over); 5, 6 and 7 are the back buttons of the video preview, the video player and
 * the recycle bin viewer (the pager adapter holds them).
 */
public final class IndexedClickListener implements View.OnClickListener {
    /**
     * Only the default branch reads target, and there it must be a ChangePasswordActivity.
     */
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds 5, 6 and 7 use static activities on MediaPagerAdapter; if the one used is unset, a
        // NullPointerException follows.
        switch (kind) {
            case 5:
                MediaPagerAdapter.previewActivity.onBackPressed();
                return;
            case 6:
                MediaPagerAdapter.videoActivity.onBackPressed();
                return;
            case 7:
                MediaPagerAdapter.recycleActivity.onBackPressed();
                return;
            // Any kind other than 5, 6 or 7 lands here, not just 2.
            default:
                ChangePasswordActivity activity = (ChangePasswordActivity) target;
                SharedBinding panel = activity.binding.otpLayout;
                // The stored first entry is forgotten before the display and panel go back to
                // their starting look.
                ChangePasswordActivity.newPassword = "";
                ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).setText("");
                ((TextView) panel.c).setText(activity.getResources().getString(R.string.set_passcode));
                ((TextView) panel.h).setVisibility(View.INVISIBLE);
                ((LinearLayout) panel.i).setVisibility(View.INVISIBLE);
                return;
        }
    }
}
