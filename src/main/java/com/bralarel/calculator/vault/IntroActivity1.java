/*
 * Shows the first intro screen. It inflates activity_intro_1, checks that its call-to-action text,
 * its card and the lock overlay exist, builds the shared binding from them and makes the root the
 * content view. Each successful creation writes "1" for INTRO_SHOWN to Prefs and routes card taps
 * to ClickDispatcher with code 1. The lock overlay is shown or hidden through the two callbacks
 * overridden from LockBaseActivity.
 */
package com.bralarel.calculator.vault;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.listeners.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import prefs.Prefs;

import app.vault.listeners.LockBaseActivity;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

import databinding.IntroAndChangePasswordBinding;

public final class IntroActivity1 extends LockBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public IntroAndChangePasswordBinding binding;

    @Override
    public void onScreenLocked() {
        // While locked, the overlay is made visible over the intro content; onScreenReady reverses
        // this with GONE, so the overlay then takes no layout space.
        binding.lockScreen.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScreenReady() {
        binding.lockScreen.root.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_intro_1, null, false);
        // i always holds the id about to be looked up, so when a lookup returns null the exception
        // at the end names that exact resource.
        int i = R.id.ad_call_to_action;
        TextView textView = (TextView) ViewFinder.find(inflate, R.id.ad_call_to_action);
        if (textView != null) {
            i = R.id.cta_parent;
            CardView cardView = (CardView) ViewFinder.find(inflate, R.id.cta_parent);
            if (cardView != null) {
                i = R.id.lockScreen;
                View find = ViewFinder.find(inflate, R.id.lockScreen);
                if (find != null) {
                    // The inflated root must be a FrameLayout; any other root type makes this cast
                    // throw ClassCastException.
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    binding = new IntroAndChangePasswordBinding(frameLayout, textView, cardView, LockScreenBinding.bind(find), 13);
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                    setContentView(frameLayout);
                    // This is stored before the click listener is attached, so the flag is set
                    // even if the card is never tapped.
                    Prefs.getInstance().put("1", "INTRO_SHOWN");

                    IntroAndChangePasswordBinding binding2 = binding;
                    Intrinsics.checkNotNull(binding2);
                    ((CardView) binding2.holderView).setOnClickListener(new ClickDispatcher(this, 1));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups failed; getResourceName turns the saved id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
