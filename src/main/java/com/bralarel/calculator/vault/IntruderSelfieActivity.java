/*
 * Settings screen for the intruder photo. It shows the picture stored as HiddenCam/pic.jpg in the
 * app's external files folder, with that file's modification time, and a switch that mirrors the
 * CAL_TAKEPHOTO preference. onCreate builds the binding, wires the take-photo row to
 * ClickDispatcher code 3 and wires the back frame to this class's onClick. onResume refreshes the
 * picture, time and switch each time the screen comes back to the front. A permission result for
 * request 100 turns the switch and the preference on.
 */
package com.bralarel.calculator.vault;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import prefs.Prefs;

import app.listeners.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import app.vault.listeners.LockBaseActivity;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

import databinding.IntruderSelfieBinding;

public final class IntruderSelfieActivity extends LockBaseActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public IntruderSelfieBinding binding;
    /**
     * Single-entry array naming the camera permission, in the array form that permission requests
     * use.
     */
    public final String[] cameraPermissions = {"android.permission.CAMERA"};

    @Override
    public void onScreenLocked() {
        IntruderSelfieBinding databinding = binding;
        // checkNotNull throws if binding has not been assigned yet, for example if this callback
        // runs before onCreate built it.
        Intrinsics.checkNotNull(databinding);
        ((LockScreenBinding) databinding.lockScreen).root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScreenReady() {
        IntruderSelfieBinding databinding = binding;
        Intrinsics.checkNotNull(databinding);
        ((LockScreenBinding) databinding.lockScreen).root.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_intruder_selfie, null, false);
        // Each lookup first stores its id in i. Any null result falls through all the nested ifs
        // to the throw at the end, which reports that id.
        int i = R.id.frBack;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.frBack);
        if (frameLayout != null) {
            i = R.id.frEdit;
            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.find(inflate, R.id.frEdit);
            if (frameLayout2 != null) {
                i = R.id.img;
                ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.img);
                if (imageView != null) {
                    i = R.id.lockScreen;
                    View find = ViewFinder.find(inflate, R.id.lockScreen);
                    if (find != null) {
                        LockScreenBinding bindingLock = LockScreenBinding.bind(find);
                        i = R.id.rlHeader;
                        RelativeLayout rl_header = (RelativeLayout) ViewFinder.find(inflate, R.id.rlHeader);
                        if (rl_header != null) {
                            i = R.id.rlTakePhoto;
                            RelativeLayout rl_setTakePohotEnable = (RelativeLayout) ViewFinder.find(inflate, R.id.rlTakePhoto);
                            if (rl_setTakePohotEnable != null) {
                                i = R.id.swTakePhoto;
                                SwitchMaterial sw_setTakePohot = (SwitchMaterial) ViewFinder.find(inflate, R.id.swTakePhoto);
                                if (sw_setTakePohot != null) {
                                    i = R.id.tvChangePassword;
                                    TextView tv_changePass = (TextView) ViewFinder.find(inflate, R.id.tvChangePassword);
                                    if (tv_changePass != null) {
                                        i = R.id.tvTimeWrong;
                                        TextView txtTimeWrong = (TextView) ViewFinder.find(inflate, R.id.tvTimeWrong);
                                        if (txtTimeWrong != null) {
                                            i = R.id.tvTitle;
                                            TextView title = (TextView) ViewFinder.find(inflate, R.id.tvTitle);
                                            if (title != null) {
                                                FrameLayout frameLayout3 = (FrameLayout) inflate;
                                                binding = new IntruderSelfieBinding(frameLayout3, frameLayout, frameLayout2, imageView, bindingLock, rl_setTakePohotEnable, sw_setTakePohot, tv_changePass, txtTimeWrong);
                                                Intrinsics.checkNotNullExpressionValue(frameLayout3, "getRoot(...)");
                                                setContentView(frameLayout3);

                                                // Taps on the take-photo row go to ClickDispatcher
                                                // with code 3. The switch itself is set only in
                                                // onResume and onRequestPermissionsResult.
                                                IntruderSelfieBinding binding2 = binding;
                                                Intrinsics.checkNotNull(binding2);
                                                ((RelativeLayout) binding2.rlTakePhoto).setOnClickListener(new ClickDispatcher(this, 3));

                                                // Only the back frame is routed to this class's
                                                // onClick, which is why onClick checks for frBack
                                                // alone.
                                                IntruderSelfieBinding binding3 = binding;
                                                Intrinsics.checkNotNull(binding3);
                                                ((FrameLayout) binding3.frBack).setOnClickListener(this);

                                                IntruderSelfieBinding binding4 = this.binding;
                                                Intrinsics.checkNotNull(binding4);
                                                // Passes a binding over the lock overlay's root view
                                                // to initLockScreen from LockBaseActivity, after the
                                                // content view is set.
                                                initLockScreen(LockScreenBinding.bind(((LockScreenBinding) binding4.lockScreen).root));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNull(v);
        // Clicks from any other view id are ignored.
        if (v.getId() == R.id.frBack) onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getExternalFilesDir(null) is the app-specific external folder, and the picture is read
        // from HiddenCam/pic.jpg inside it.
        final File f = new File(getExternalFilesDir(null), "HiddenCam");
        final File file = new File(f, "pic.jpg");
        // When no picture exists, the image and time fields keep whatever they showed before; only
        // the switch below is refreshed.
        if (file.exists()) {
            IntruderSelfieBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.tvTimeWrong.setVisibility(View.VISIBLE);
            IntruderSelfieBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            long lastModified = file.lastModified();
            // The time shown is the file's last-modified time in milliseconds, converted through a
            // Calendar.
            Calendar instance = Calendar.getInstance(Locale.ENGLISH);
            instance.setTimeInMillis(lastModified);
            // The pattern gives 24-hour time with an AM/PM marker, then the abbreviated month,
            // two-digit day and year.
            CharSequence date = DateFormat.format("HH:mm:ss aaa, MMM dd yyyy", instance);
            binding2.tvTimeWrong.setText(date.toString());
            // Disk caching is turned off and the memory cache is skipped, so a new picture written
            // to the same path replaces an earlier cached image of that path.
            RequestBuilder gestRequestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(this)
                    .as(Drawable.class).load(file).apply(new RequestOptions())
                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .skipMemoryCache(true);
            IntruderSelfieBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            gestRequestBuilder.into((ImageView) binding3.img);
        }
        IntruderSelfieBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // The default "0" leaves the switch off when the preference was never saved; any other
        // stored value turns it on.
        String load = (String) Prefs.getInstance().load("CAL_TAKEPHOTO", "0");
        ((SwitchMaterial) binding.takePhoto).setChecked(!load.equals("0"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // The switch and the preference are turned on only if every result for request 100 is
        // granted. A single denial, or a cancelled request (no results), changes nothing.
        if (requestCode == 100 && grantResults.length > 0) {
            // The loop breaks at the first denied result. The else branch is reached only after
            // every index has passed, and it is the only place the switch and preference are set.
            int length = grantResults.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        break;
                    } else {
                        i++;
                    }
                } else {
                    IntruderSelfieBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    ((SwitchMaterial) binding.takePhoto).setChecked(true);
                    // Stores "1" for CAL_TAKEPHOTO, the value onResume reads back to set the
                    // switch.
                    Prefs.getInstance().save("1", "CAL_TAKEPHOTO");
                    break;
                }
            }
        }
        // The base class receives every result, including results for other request codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
