package viewer;

import android.animation.Animator;
import android.view.View;

import com.bralarel.calculator.vault.slideview.photo.ViewPhotoActivity;

import ads.AdHelper;

/**
 * Runs when the photo viewer's progress animation ends: hides the overlay, hands over to the ad layer and resets the
 * three animations. Both kinds do the same.
 */
public final class AnimationEndListener implements Animator.AnimatorListener {
    public final ViewPhotoActivity activity;

    public AnimationEndListener(ViewPhotoActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.binding.layoutAnimation.container.setVisibility(View.GONE);
        AdHelper.showAd(activity, null);
        activity.binding.layoutAnimation.lockAnimation.cancelAnimation();
        activity.binding.layoutAnimation.idleAnimation.cancelAnimation();
        activity.binding.layoutAnimation.backgroundAnimation.cancelAnimation();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
