/*
 * Listens to an animation on the photo screen and, when it ends, hides the overlay, calls the ad
 * helper and stops the overlay's three animations. The mode is stored, but both of its values run
 * the same steps in every callback. Start, repeat and cancel only check that the animator is not
 * null.
 */
package app.vault.listeners;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.bralarel.calculator.vault.PhotoActivity;

import databinding.ActivityPhotoBinding;

public final class PhotoAnimatorListener implements Animator.AnimatorListener {

    public final int mode;
    public final PhotoActivity activity;

    /**
     * Holds the activity whose binding is read in the end callback, so that binding must still be
     * set when the animation ends.
     */
    public PhotoAnimatorListener(PhotoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");

                ActivityPhotoBinding currentBinding = activity.binding;
                Intrinsics.checkNotNull(currentBinding);
                // The overlay is hidden first, before the ad helper runs and before its animations
                // are cancelled.
                currentBinding.overlay.container.setVisibility(View.GONE);

                ads.AdHelper.show(activity, null);

                // The binding is read and checked again before each use, so a binding cleared by
                // the ad call fails at checkNotNull with a NullPointerException.
                currentBinding = activity.binding;
                Intrinsics.checkNotNull(currentBinding);
                // All three overlay animations are cancelled, so none keeps running behind the
                // hidden container.
                currentBinding.overlay.mainAnimation.cancelAnimation();
                currentBinding = activity.binding;
                Intrinsics.checkNotNull(currentBinding);
                currentBinding.overlay.secondaryAnimation.cancelAnimation();
                currentBinding = activity.binding;
                Intrinsics.checkNotNull(currentBinding);
                currentBinding.overlay.backgroundAnimation.cancelAnimation();
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");

                // Runs the same steps as mode 0, in the same order.
                ActivityPhotoBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                binding.overlay.container.setVisibility(View.GONE);

                ads.AdHelper.show(activity, null);

                binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                binding.overlay.mainAnimation.cancelAnimation();
                binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                binding.overlay.secondaryAnimation.cancelAnimation();
                binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                binding.overlay.backgroundAnimation.cancelAnimation();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                break;
        }
    }
}
