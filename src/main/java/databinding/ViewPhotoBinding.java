package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

import anim.LayoutAnimationBinding;

/**
 * Binding of activity_view_photo, the photo viewer.
 */
public final class ViewPhotoBinding {
    public final FrameLayout root;
    public final FrameLayout flAdmobHolder;
    public final FrameLayout frbackButton;
    public final TextView idTvVideoTitle;
    public final LayoutAnimationBinding layoutAnimation;
    public final LockScreenBinding lockScreen;
    public final RelativeLayout rlTopBack;

    /**
     * root and rootView are both passed, but only root is kept.
     */
    public ViewPhotoBinding(FrameLayout root, FrameLayout flAdmobHolder, FrameLayout frbackButton, TextView idTvVideoTitle,
            LayoutAnimationBinding layoutAnimation, LockScreenBinding lockScreen, RelativeLayout rlTopBack,
            FrameLayout rootView) {
        this.root = root;
        this.flAdmobHolder = flAdmobHolder;
        this.frbackButton = frbackButton;
        this.idTvVideoTitle = idTvVideoTitle;
        this.layoutAnimation = layoutAnimation;
        this.lockScreen = lockScreen;
        this.rlTopBack = rlTopBack;
    }
}
