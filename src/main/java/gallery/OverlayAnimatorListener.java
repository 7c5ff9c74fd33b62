/*
 * Reacts only to the end of an overlay animation on the video preview screen: it hides the overlay
 * container, calls AdHelper.showAd with a null second argument, and stops the progress, done and
 * icon animations. The start, cancel and repeat callbacks are empty. The activity's binding must
 * hold the overlay views by the time the animation ends, because they are reached through it
 * directly.
 */
package gallery;

import android.animation.Animator;
import android.view.View;

import ads.AdHelper;

import com.bralarel.calculator.vault.slideview.PreViewVideoActivity;

public final class OverlayAnimatorListener implements Animator.AnimatorListener {
    public final PreViewVideoActivity activity;
    public final int kind;

    public OverlayAnimatorListener(PreViewVideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

        switch (kind) {

            // Hides the overlay before the ad is shown, then cancels all three Lottie views
            // so the next run starts from the same state.
            case 0: {
                activity.binding.overlay.container.setVisibility(View.GONE);
                AdHelper.showAd(activity, null);
                activity.binding.overlay.progressAnimation.cancelAnimation();
                activity.binding.overlay.doneAnimation.cancelAnimation();
                activity.binding.overlay.iconAnimation.cancelAnimation();

                break;
            }


            // Runs exactly the same steps as case 0, so the kind value does not change the
            // outcome.
            default: {
                activity.binding.overlay.container.setVisibility(View.GONE);
                AdHelper.showAd(activity, null);
                activity.binding.overlay.progressAnimation.cancelAnimation();
                activity.binding.overlay.doneAnimation.cancelAnimation();
                activity.binding.overlay.iconAnimation.cancelAnimation();

                break;
            }


        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
