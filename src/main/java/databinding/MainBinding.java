package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

/**
 * The views of layout activity_main (the vault home).
 */
public final class MainBinding {
    public final CardView cardIGotIt;
    public final FrameLayout flAdmobHolder;
    public final FrameLayout frGo;
    public final FrameLayout frSettings;
    public final LinearLayout llHomeBack;
    public final LockScreenBinding lockScreen;
    public final RelativeLayout rootLayout;
    public final CardView tvIGotIt;
    public final TextView tvTip;

    /**
     * The root argument is not kept, and rlWebBrowser is not kept either. rootLayout is the only
     * RelativeLayout field. tvIGotIt is a CardView, the same type as cardIGotIt.
     */
    public MainBinding(RelativeLayout root, CardView cardIGotIt, FrameLayout flAdmobHolder, FrameLayout frGo,
            FrameLayout frSettings, LinearLayout llHomeBack, LockScreenBinding lockScreen, RelativeLayout rootLayout,
            FrameLayout rlWebBrowser, CardView tvIGotIt, TextView tvTip) {
        this.cardIGotIt = cardIGotIt;
        this.flAdmobHolder = flAdmobHolder;
        this.frGo = frGo;
        this.frSettings = frSettings;
        this.llHomeBack = llHomeBack;
        this.lockScreen = lockScreen;
        this.rootLayout = rootLayout;
        this.tvIGotIt = tvIGotIt;
        this.tvTip = tvTip;
    }
}
