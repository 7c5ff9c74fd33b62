/*
 * A text view that acts as a drop-down picker. Tapping it toggles a popup that holds a vertical
 * RecyclerView fed by a SpinnerAdapter. The constructor reads styled attributes for the
 * backgrounds, the popup drawable, the arrow, per-item height and arrow animation, then builds the
 * list and the popup. Opening and closing swap the view's background and animate the arrow
 * drawable's level. setAdapter must be called before the view is measured or touched, because
 * onMeasure and onTouchEvent use the adapter without a null check. getSelectedItem reads the
 * adapter's items at selectedPosition.
 */
package com.bralarel.calculator.vault.custom.spiner;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vault.listeners.ThemeAttrs;

import spinner.SpinnerAdapter;
import spinner.SpinnerDismissListener;

public final class SpinnerTextView<DataType> extends AppCompatTextView {

    public SpinnerAdapter adapter;
    public final RecyclerView listView;
    public final PopupWindow popupWindow;
    public int backgroundResId;
    public int openBackgroundResId;
    public Drawable popupBackground;
    public Drawable arrowDrawable;
    public int selectedPosition;
    public boolean arrowAnimationEnabled;
    public int popupHeight;

    public SpinnerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // -1 marks "no resource" for both backgrounds and "nothing selected" for the position. The
        // touch handling and getSelectedItem test for this value.
        backgroundResId = -1;
        openBackgroundResId = -1;
        selectedPosition = -1;

        // The listener is made here but only attached to the popup once the popup exists, further
        // down.
        PopupWindow.OnDismissListener dismissListener = new SpinnerDismissListener(this);

        // Indices into the styleable attribute array.
        TypedArray attrSource = context.obtainStyledAttributes(attrs, ThemeAttrs.attrIds);
        if (attrSource != null) {
            // Read as a layout dimension, so it may be WRAP_CONTENT as well as a pixel size.
            // onMeasure treats it as the height of one row.
            popupHeight = attrSource.getLayoutDimension(3, ViewGroup.LayoutParams.WRAP_CONTENT);
            attrSource.getDimensionPixelSize(4, ViewGroup.LayoutParams.WRAP_CONTENT);
            backgroundResId = attrSource.getResourceId(1, -1);
            openBackgroundResId = attrSource.getResourceId(5, -1);
            if (attrSource.hasValue(2)) {
                popupBackground = attrSource.getDrawable(2);
            }
            if (attrSource.hasValue(0)) {
                arrowDrawable = attrSource.getDrawable(0);
                // The arrow is placed at the end of the text, using its own intrinsic size.
                setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
            }
            arrowAnimationEnabled = attrSource.getBoolean(6, false);

            // Recycled only after every attribute has been read. The TypedArray must not be used
            // past this point.
            attrSource.recycle();
        }

        this.listView = new RecyclerView(context, null);
        listView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        this.popupWindow = new PopupWindow(context);
        popupWindow.setContentView(listView);
        popupWindow.setOutsideTouchable(true);
        // Being focusable and touchable outside lets a tap elsewhere dismiss the popup, which runs
        // the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(dismissListener);
        // Without this attribute, the popup keeps the PopupWindow's own default background.
        if (popupBackground != null) {
            popupWindow.setBackgroundDrawable(popupBackground);
        }

    }

    /**
     * Gets the object passed as data to the currently selected item in the Spinner.
     *
     * @return data passed to Adapter for the currently selected item the Spinner or null if there is nothing selected
     */
    public final DataType getSelectedItem() {
        DataType i = null;
        int position = selectedPosition;
        // A negative position, including the -1 default, returns null. There is no upper bound
        // check, so the position must be less than the item count.
        if (position >= 0 && !adapter.items.isEmpty()) {
            i = (DataType) adapter.items.get(position);
        }
        return i;
    }

    public final void animateArrow(boolean shouldRotateUp) {
        if (arrowDrawable != null) {
            // Drawable levels run from 0 to 10000. Opening animates 0 to 10000 and closing
            // animates 10000 to 0, which turns the arrow if the drawable reacts to its level.
            int start = shouldRotateUp ? 0 : 10000;
            int end = shouldRotateUp ? 10000 : 0;
            ObjectAnimator va = ObjectAnimator.ofInt(arrowDrawable, "level", start, end);
            va.start();
        }
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        popupWindow.setWidth(MeasureSpec.getSize(widthMeasureSpec));
        // The popup's height is the row height times the row count, for example 5 items of 40 px
        // give 200 px. The popup's width follows the view's measured width.
        int listHeight = adapter.getItemCount() * popupHeight;
        // When the row height is WRAP_CONTENT, that value is passed on unchanged instead of the
        // product.
        popupWindow.setHeight(popupHeight == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : listHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up action toggles the popup, and only while the view is enabled and
        // clickable.
        if (event != null && event.getAction() == MotionEvent.ACTION_UP && this.isEnabled() && this.isClickable()) {
            if (!popupWindow.isShowing()) {
                // With an empty adapter nothing opens, and the background and arrow stay as they
                // are.
                if (adapter.getItemCount() > 0) {
                    if (openBackgroundResId != -1) {
                        setBackgroundResource(openBackgroundResId);
                    }
                    animateArrow(true);
                    popupWindow.showAsDropDown(this);
                }
            } else {
                if (backgroundResId != -1) {
                    setBackgroundResource(backgroundResId);
                }
                animateArrow(false);
                popupWindow.dismiss();
            }
        }
        // The event is still passed on, so normal click handling runs after the toggle.
        return super.onTouchEvent(event);
    }


    public final void setAdapter(SpinnerAdapter adapter) {
        this.adapter = adapter;
        // The list shares the same adapter instance, so the popup rows and getSelectedItem read
        // the same items.
        this.listView.setAdapter(adapter);
    }

    public final void setItemDecoration(final RecyclerView.ItemDecoration itemDecoration) {
        // Decorations are added, not replaced, so repeated calls stack them.
        this.listView.addItemDecoration(itemDecoration);
    }

    public static final int DEFAULT_SELECTION = 0;
}
