package com.bralarel.calculator.vault;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.vault.listeners.BaseActivity;
import app.vault.listeners.ReviewFlowListener;

/**
 * The vault's settings: change the passcode, the security question, see the intruder photos, pick the language,
 * change the passcode through the recovery e-mail, and rate the app.
 */
public final class SettingActivity extends BaseActivity implements View.OnClickListener {
    public LockScreenBinding lockScreen;

    /** Opens the app's store page, where in-app review is not available. */
    public void showRateFallback(SettingActivity activity) {
        try {
            // The link is built from getPackageName(), so it follows the installed package.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, getString(R.string.couldn_t_find_playstore_on_this_device), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rowChangePassword) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        } else if (id == R.id.rowSecurityQuestion) {
            startActivity(new Intent(this, SecurityQuestionSetupActivity.class));
        } else if (id == R.id.rowIntruderSelfie) {
            startActivity(new Intent(this, IntruderSelfieActivity.class));
        } else if (id == R.id.rowLanguage) {
            startActivity(new Intent(this, LanguageActivity.class));
        } else if (id == R.id.rowForgetPassword) {
            startActivity(new Intent(this, ForgetPasswordActivity.class));
        } else if (id == R.id.rowRate) {
            ReviewManager manager = ReviewManagerFactory.create(this);
            // requestReviewFlow completes asynchronously, and ReviewFlowListener acts once it
            // does.
            manager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(manager, this, 1));
        }
    }

    @Override
    public void onScreenLocked() {
        lockScreen.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScreenReady() {
        lockScreen.root.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Each id must exist in activity_setting. A missing one makes findViewById return null and
        // setOnClickListener throw.
        for (int id : new int[]{R.id.rowChangePassword, R.id.rowSecurityQuestion,
                R.id.rowIntruderSelfie, R.id.rowLanguage, R.id.rowForgetPassword, R.id.rowRate}) {
            findViewById(id).setOnClickListener(this);
        }
        // Bound before initLockScreen, because onScreenLocked and onScreenReady read lockScreen.
        lockScreen = LockScreenBinding.bind(findViewById(R.id.lockScreen));
        initLockScreen(lockScreen);
    }
}
