package app.vault.listeners;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.bralarel.calculator.vault.FileActivity;

import ads.AdHelper;
import kotlin.jvm.internal.Intrinsics;
import ui.ActivityFileBinding;

/**
 * Animation callbacks for the file screen's empty-state animation. Mode 0 and every other mode run
 * identical end logic, so mode currently has no effect.
 */
public final class FileActivityAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final FileActivity activity;

    public FileActivityAnimatorListener(FileActivity fileActivity, int mode) {
        this.mode = mode;
        this.activity = fileActivity;
    }

    /**
     * Cancel, repeat and start only assert a non-null animator and change no state.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    /**
     * fileActivity.binding must still be non-null when the animation ends, or checkNotNull throws.
     * Avoid letting this fire after the binding is released.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        LottieAnimationView lottieAnimationView;
        int i = this.mode;
        FileActivity fileActivity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(animator, "p0");
                ActivityFileBinding layoutBinding = fileActivity.binding;
                Intrinsics.checkNotNull(layoutBinding);
                layoutBinding.emptyState.animationLayout.setVisibility(View.GONE);
                AdHelper.showAd(fileActivity, null);
                ActivityFileBinding firstBinding = fileActivity.binding;
                Intrinsics.checkNotNull(firstBinding);
                lottieAnimationView = firstBinding.emptyState.animationOne;
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(animator, "p0");
                ActivityFileBinding layoutBinding = fileActivity.binding;
                Intrinsics.checkNotNull(layoutBinding);
                layoutBinding.emptyState.animationLayout.setVisibility(View.GONE);
                AdHelper.showAd(fileActivity, null);
                ActivityFileBinding firstBinding = fileActivity.binding;
                Intrinsics.checkNotNull(firstBinding);
                lottieAnimationView = firstBinding.emptyState.animationOne;
                break;
            }
        }
        // animationOne comes from the switch. Two and three are cancelled unconditionally, after
        // the layout is hidden and the ad is requested.
        lottieAnimationView.cancelAnimation();
        ActivityFileBinding secondBinding = fileActivity.binding;
        Intrinsics.checkNotNull(secondBinding);
        secondBinding.emptyState.animationTwo.cancelAnimation();
        ActivityFileBinding thirdBinding = fileActivity.binding;
        Intrinsics.checkNotNull(thirdBinding);
        thirdBinding.emptyState.animationThree.cancelAnimation();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }
}
