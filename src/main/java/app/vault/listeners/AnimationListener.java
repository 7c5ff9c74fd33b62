/*
 * Animator listener for VideoActivity that reacts only to the end of an animation. When an
 * animation ends it hides the binding's animation overlay, shows an ad and stops the three overlay
 * animations. Both switch branches run identical steps, so the variant given to the constructor
 * does not change what happens. Start, repeat and cancel do nothing.
 */
package app.vault.listeners;

import android.animation.Animator;
import android.view.View;

import com.bralarel.calculator.vault.VideoActivity;

import ads.AdHelper;
import databinding.ActivityPhotoBinding;

public final class AnimationListener implements android.animation.Animator.AnimatorListener
    {
    /**
     * Selects the switch branch in onAnimationEnd; both branches are the same.
     */
    public final int variant;
    /**
     * Its binding field is an ActivityPhotoBinding, and the overlay views are read from it.
     */
    public final VideoActivity activity;
    
    public AnimationListener(final VideoActivity activity, final int variant) {
        super();
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Left empty because Animator.cancel reports onAnimationCancel and then onAnimationEnd, so the
     * cleanup still runs after a cancel.
     */
    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    /**
     * Hides the overlay first and then shows an ad with a null callback. It then cancels the
     * second, third and first animation views, in that order.
     */
    @Override
    public final void onAnimationEnd(final Animator animator) {
        final int variant = this.variant;
        final VideoActivity activity = this.activity;
        switch (variant)
    {
        case 0:
            {
                // Gone, not invisible, so the overlay also stops taking layout space.
                ActivityPhotoBinding binding = activity.binding;
                binding.animation.animationRoot.setVisibility(View.GONE);
                AdHelper.showAd(activity, null);
                ActivityPhotoBinding binding1 = activity.binding;
                // Stopping all three views after the root is hidden keeps them from playing on
                // while nothing can be seen.
                binding1.animation.secondAnimation.cancelAnimation();
                ActivityPhotoBinding binding2 = activity.binding;
                binding2.animation.thirdAnimation.cancelAnimation();
                ActivityPhotoBinding binding3 = activity.binding;
                binding3.animation.firstAnimation.cancelAnimation();
                return;
            }
        // Any variant other than 0 lands here and does exactly what case 0 does.
        default:
            {
                ActivityPhotoBinding binding = activity.binding;
                binding.animation.animationRoot.setVisibility(View.GONE);
                AdHelper.showAd(activity, null);
                ActivityPhotoBinding binding1 = activity.binding;
                binding1.animation.secondAnimation.cancelAnimation();
                ActivityPhotoBinding binding2 = activity.binding;
                binding2.animation.thirdAnimation.cancelAnimation();
                ActivityPhotoBinding binding3 = activity.binding;
                binding3.animation.firstAnimation.cancelAnimation();
                return;
            }
    }
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
    }
}
