/*
 * Shows the second intro screen. It inflates activity_intro_2, requires its call-to-action card,
 * an ad holder frame and the lock overlay, and builds the shared binding from them. Card taps go
 * to ClickDispatcher with code 2. An ad is loaded into the holder once the layout is the content
 * view. Lock overlay visibility follows the onScreenLocked and onScreenReady callbacks from
 * LockBaseActivity.
 */
package com.bralarel.calculator.vault;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.listeners.ClickDispatcher;

import ads.AdHelper;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import app.vault.listeners.LockBaseActivity;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

import databinding.IntroAndChangePasswordBinding;

public final class IntroActivity2 extends LockBaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public IntroAndChangePasswordBinding binding;

    @Override
    public void onScreenLocked() {
        // Shown while the screen is locked so the intro content is covered; onScreenReady sets it
        // back to GONE.
        binding.lockScreen.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScreenReady() {
        binding.lockScreen.root.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_intro_2, null, false);
        // i tracks the id being looked up, so the final exception names the missing view. For the
        // overlay, i is switched to lockScreen only after that lookup fails, which still reports
        // the right id.
        int i = R.id.cta_parent;
        CardView cardView = (CardView) ViewFinder.find(inflate, R.id.cta_parent);
        if (cardView != null) {
            i = R.id.fl_admob_holder;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.fl_admob_holder);
            if (frameLayout != null) {
                View find = ViewFinder.find(inflate, R.id.lockScreen);
                if (find != null) {
                    FrameLayout frameLayout1 = (FrameLayout) inflate;
                    binding = new IntroAndChangePasswordBinding(frameLayout1, cardView, frameLayout, LockScreenBinding.bind(find), 14);
                    Intrinsics.checkNotNullExpressionValue(frameLayout1, "getRoot(...)");
                    setContentView(frameLayout1);
                    IntroAndChangePasswordBinding binding2 = binding;
                    Intrinsics.checkNotNull(binding2);
                    ((CardView) binding2.ctaView).setOnClickListener(new ClickDispatcher(this, 2));
                    // findViewById finds the holder here only because setContentView has already
                    // attached the layout; called earlier it would return null.
                    AdHelper.loadAd(this, (FrameLayout) findViewById(R.id.fl_admob_holder));
                    return;
                }
                i = R.id.lockScreen;
            }
        }
        // Reached only when the card, the ad holder or the lock overlay was not found in the
        // inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
