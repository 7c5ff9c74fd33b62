package app.vault.listeners;

import android.animation.Animator;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bralarel.calculator.vault.FileActivity;

import ads.AdHelper;
import lc.s0_2;
import ui.ActivityFileBinding;

public final class FileActivityAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final FileActivity activity;

    public FileActivityAnimatorListener(FileActivity fileActivity, int mode) {
        this.mode = mode;
        this.activity = fileActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        s0_2.h(animator, "p0");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        LottieAnimationView lottieAnimationView;
        int i = this.mode;
        FileActivity fileActivity = this.activity;
        switch (i) {
            case 0: {
                s0_2.h(animator, "p0");
                ActivityFileBinding layoutBinding = fileActivity.binding;
                s0_2.e(layoutBinding);
                ((RelativeLayout) layoutBinding.emptyState.animationLayout).setVisibility(8);
                AdHelper.showAd(fileActivity, null);
                ActivityFileBinding firstBinding = fileActivity.binding;
                s0_2.e(firstBinding);
                lottieAnimationView = (LottieAnimationView) firstBinding.emptyState.animationOne;
                break;
            }
            default: {
                s0_2.h(animator, "p0");
                ActivityFileBinding layoutBinding = fileActivity.binding;
                s0_2.e(layoutBinding);
                ((RelativeLayout) layoutBinding.emptyState.animationLayout).setVisibility(8);
                AdHelper.showAd(fileActivity, null);
                ActivityFileBinding firstBinding = fileActivity.binding;
                s0_2.e(firstBinding);
                lottieAnimationView = (LottieAnimationView) firstBinding.emptyState.animationOne;
                break;
            }
        }
        lottieAnimationView.e();
        ActivityFileBinding secondBinding = fileActivity.binding;
        s0_2.e(secondBinding);
        ((LottieAnimationView) secondBinding.emptyState.animationTwo).e();
        ActivityFileBinding thirdBinding = fileActivity.binding;
        s0_2.e(thirdBinding);
        ((LottieAnimationView) thirdBinding.emptyState.animationThree).e();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        s0_2.h(animator, "p0");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        s0_2.h(animator, "p0");
    }
}
