package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_view_video, the video player pager.
 */
public final class ActivityViewVideoBinding {
    public final FrameLayout root;
    public final LinearLayout llDelete, llMenuAction, llUnlock;
    public final LockScreenBinding lockScreen;

    /**
     * Only root, the three action rows and the lock overlay are kept. The pager, the button and
     * the other views can be reached only through root.
     */
    public ActivityViewVideoBinding(FrameLayout root, MaterialButton idButton, ViewPager2 idVp, LinearLayout llDelete,
            LinearLayout llDetail, LinearLayout llMenuAction, LinearLayout llUnlock, LockScreenBinding lockScreen,
            FrameLayout rootView, TextView tvPermission) {
        this.root = root;
        this.llDelete = llDelete;
        this.llMenuAction = llMenuAction;
        this.llUnlock = llUnlock;
        this.lockScreen = lockScreen;
    }
}
