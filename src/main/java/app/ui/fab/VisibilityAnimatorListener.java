/*
 * Toggles a view's visibility around an animation. A showing animation makes the view VISIBLE (0)
 * at the start so it can be seen. A hiding one makes it INVISIBLE (4) only at the end, so it keeps
 * its layout space.
 */
package app.ui.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final boolean show;
    public final View view;

    public VisibilityAnimatorListener(boolean show, View view) {
        this.show = show;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.show) {
            this.view.setVisibility(4);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.show) {
            this.view.setVisibility(0);
        }
    }
}
