package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;
import com.google.android.material.button.MaterialButton;

import anim.LayoutAnimationBinding;

/**
 * Binding of activity_preview_video, the video preview pager. Its progress overlay is read under two names.
 */
public final class ActivityPreviewVideoBinding {
    public final FrameLayout root;
    public final FrameLayout flAdmobHolder;
    public final LayoutAnimationBinding layoutAnimation, overlay;
    public final LinearLayout llDelete, llMenuAction, llUnlock;
    public final LockScreenBinding lockScreen;

    /**
     * Views come from the caller, and nothing is looked up here.
     */
    public ActivityPreviewVideoBinding(FrameLayout root, FrameLayout flAdmobHolder, MaterialButton idButton, ViewPager2 idVp,
            LayoutAnimationBinding layoutAnimation, LinearLayout llDelete, LinearLayout llDetail, LinearLayout llMenuAction,
            LinearLayout llUnlock, LockScreenBinding lockScreen, RelativeLayout rootView, TextView tvPermission) {
        this.root = root;
        this.flAdmobHolder = flAdmobHolder;
        // layoutAnimation and overlay hold one object, so showing or hiding it through either name
        // affects both.
        this.layoutAnimation = this.overlay = layoutAnimation;
        this.llDelete = llDelete;
        this.llMenuAction = llMenuAction;
        this.llUnlock = llUnlock;
        this.lockScreen = lockScreen;
    }

    /**
     * root is the view passed to setContentView.
     */
    public FrameLayout getRoot() {
        return root;
    }
}
