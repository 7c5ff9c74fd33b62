package com.shopgun.android.zoomlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

import zoom.TapListener;

/**
 * Stand-in for ZoomLayout (the library is not served): a FrameLayout that tells its listeners of single taps on it,
 * before its children see them. It does not zoom.
 */
public class ZoomLayout extends FrameLayout {
    private final ArrayList<TapListener> tapListeners = new ArrayList<>();
    private float downX;
    private float downY;

    public ZoomLayout(Context context) {
        super(context);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, since this stub never zooms; in ZoomLayout it lets the parent intercept
     * touches while zoomed in.
     */
    public void setAllowParentInterceptOnScaled(boolean allow) {
    }

    public void addOnTapListener(TapListener listener) {
        tapListeners.add(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && Math.abs(event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout()) {
            for (TapListener listener : new ArrayList<>(tapListeners)) {
                listener.onTap();
            }
        }
        super.dispatchTouchEvent(event);
        return true;
    }
}
