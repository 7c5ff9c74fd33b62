/*
 * Holds one row of the spinner popup and applies a pick when the row is clicked. onClick copies
 * the row's item and its index in the full list into the SpinnerTextView and closes the popup. It
 * then updates the adapter so the new choice is left out on the next bind. The listener must be a
 * SecurityQuestionSetupActivity, which also receives the index as text.
 */
package spinner;

import databinding.SecurityQuestionBinding;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarel.calculator.vault.SecurityQuestionSetupActivity;
import com.bralarel.calculator.vault.custom.spiner.SpinnerTextView;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView mTextTv;
    public String mItem;
    /**
     * Index into the adapter's items, not the row position, as set by
     * SpinnerAdapter.onBindViewHolder.
     */
    public int mPosition;
    public SpinnerItemListener mListener;

    @Override
    public final void onClick(View v) {
        String selectedItem = mItem;
        // Within these files mItem is set only when a row is bound, so a click before binding
        // throws.
        if (selectedItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItem");
            throw null;
        }
        int selectedPosition = mPosition;
        SpinnerItemListener mListener = this.mListener;
        SecurityQuestionSetupActivity activity = (SecurityQuestionSetupActivity) mListener;
        activity.getClass();
        SecurityQuestionBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        SpinnerTextView spinnerTextView = (SpinnerTextView) binding.spinner;
        spinnerTextView.getClass();
        spinnerTextView.selectedPosition = selectedPosition;
        spinnerTextView.setText(selectedItem);
        int backgroundResId = spinnerTextView.backgroundResId;
        if (backgroundResId != -1) {
            spinnerTextView.setBackgroundResource(backgroundResId);
        }
        spinnerTextView.animateArrow(false);
        PopupWindow popupWindow = spinnerTextView.popupWindow;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPopupWindow");
            throw null;
        }
        popupWindow.dismiss();
        SpinnerAdapter adapter = spinnerTextView.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The selection is stored before notifyDataSetChanged so the rebinding skips the newly
        // chosen item.
        adapter.selectedPosition = selectedPosition;
        adapter.notifyDataSetChanged();
        if (spinnerTextView.arrowAnimationEnabled) {
            spinnerTextView.arrowAnimationEnabled = false;
            SpinnerAdapter adapter2 = spinnerTextView.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // With hasHeader off, getItemCount returns one less than the item count, so the height
            // below uses the shorter count. Example: 4 items and a row height of 120 give 3 rows,
            // 360.
            adapter2.hasHeader = false;
            PopupWindow popupWindow2 = spinnerTextView.popupWindow;
            if (popupWindow2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPopupWindow");
                throw null;
            }
            int i = spinnerTextView.popupHeight;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // Popup height is one row per item, unless the rows wrap their content.
            int height = (adapter2.getItemCount() * i) + 0;
            if (spinnerTextView.popupHeight == -2) {
                height = -2;
            }
            popupWindow2.setHeight(height);
        }
        // Stored as decimal text, so index 2 becomes "2".
        activity.selectedIndex = "" + selectedPosition;
    }

    public SpinnerItemHolder(View view) {
        super(view);
    }
}
