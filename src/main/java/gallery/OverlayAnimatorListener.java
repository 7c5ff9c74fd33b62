package gallery;

import android.animation.Animator;
import android.view.View;
import android.widget.RelativeLayout;

import ads.AdHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.bralarel.calculator.vault.slideview.PreViewVideoActivity;

import anim.LayoutAnimationBinding;

/**
 * Runs when the lock overlay animation of the preview screen ends; kind does not change the
 * behaviour.
 */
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

            // Hides the overlay before the ad is shown, then calls e() on all three Lottie views
            // so the next run starts from the same state.
            case 0: {
                ((RelativeLayout) ((LayoutAnimationBinding) activity.binding.overlay).container).setVisibility(View.GONE);
                AdHelper.showAd(activity, null);
                ((LottieAnimationView) ((LayoutAnimationBinding) activity.binding.overlay).progressAnimation).cancelAnimation();
                ((LottieAnimationView) ((LayoutAnimationBinding) activity.binding.overlay).doneAnimation).cancelAnimation();
                ((LottieAnimationView) ((LayoutAnimationBinding) activity.binding.overlay).iconAnimation).cancelAnimation();

                break;
            }


            default: {
                ((RelativeLayout) ((LayoutAnimationBinding) activity.binding.overlay).container).setVisibility(View.GONE);
                AdHelper.showAd(activity, null);
                ((LottieAnimationView) ((LayoutAnimationBinding) activity.binding.overlay).progressAnimation).cancelAnimation();
                ((LottieAnimationView) ((LayoutAnimationBinding) activity.binding.overlay).doneAnimation).cancelAnimation();
                ((LottieAnimationView) ((LayoutAnimationBinding) activity.binding.overlay).iconAnimation).cancelAnimation();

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
