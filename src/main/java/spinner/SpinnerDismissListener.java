/*
 * Restores a SpinnerTextView when its popup closes: the arrow animates back, and the stored
 * background resource is set again unless it is -1. SpinnerItemHolder.onClick repeats the same
 * steps itself after a pick.
 */
package spinner;

import android.widget.PopupWindow;

import com.bralarel.calculator.vault.custom.spiner.SpinnerTextView;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final SpinnerTextView spinner;

    public SpinnerDismissListener(SpinnerTextView spinnerTextView) {
        this.spinner = spinnerTextView;
    }

    @Override
    public final void onDismiss() {
        int i = SpinnerTextView.DEFAULT_SELECTION;

        SpinnerTextView spinner = this.spinner;
        Intrinsics.checkNotNullParameter(spinner, "this$0");
        spinner.animateArrow(false);
        int backgroundResId = spinner.backgroundResId;
        if (backgroundResId != -1) {
            spinner.setBackgroundResource(backgroundResId);
        }
    }
}
