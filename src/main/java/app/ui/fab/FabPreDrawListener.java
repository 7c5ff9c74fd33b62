package app.ui.fab;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * One-shot pre-draw hook. Its state check and expand call are gone: Material keeps both private to
 * ExpandableBehavior.
 */
public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;
    public final View child;
    public final int expectedState;
    public final ExpandableWidget dependency;

    public FabPreDrawListener(ExpandableBehavior behavior, View child, int expectedState, ExpandableWidget dependency) {
        this.behavior = behavior;
        this.child = child;
        this.expectedState = expectedState;
        this.dependency = dependency;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View view = this.child;
        // Deregisters, so it fires exactly once.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning false cancels this frame's draw pass.
        return false;
    }
}
