package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of activity_intruder_selfie: the last intruder photo and its time, the switch that turns the photo on and
 * off (takePhoto, the view swTakePhoto), and the lock overlay.
 */
public final class IntruderSelfieBinding {
    public final Object frBack;
    public final Object img;
    public final Object lockScreen;
    public final Object rlTakePhoto;
    public final Object takePhoto;
    public final TextView tvTimeWrong;

    /**
     * The fields are typed Object, so callers must cast them, for example takePhoto to
     * SwitchMaterial. root, frEdit and tvChangePassword are not kept.
     */
    public IntruderSelfieBinding(FrameLayout root, FrameLayout frBack, FrameLayout frEdit, ImageView img, LockScreenBinding lockScreen, RelativeLayout rlTakePhoto, SwitchMaterial swTakePhoto, TextView tvChangePassword, TextView tvTimeWrong) {
        this.frBack = frBack;
        this.img = img;
        this.lockScreen = lockScreen;
        this.rlTakePhoto = rlTakePhoto;
        this.takePhoto = swTakePhoto;
        this.tvTimeWrong = tvTimeWrong;
    }
}
