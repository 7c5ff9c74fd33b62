package com.bralarel.calculator.vault.databinding;

import android.view.View;

import com.bralarel.calculator.vault.R;

import app.task.CalculatorViews;
import bindings.ButtonsBinding;

import databinding.SharedBinding;

/**
 * Binding of the lock overlay (layout_lock_screen), included as @+id/lockScreen in every locked screen: a second
 * calculator with its display, the passcode panel and the keypad.
 */
public final class LockScreenBinding {
    public final View root;
    public final CalculatorViews calculatorViews;
    public final SharedBinding otpLayout;
    public final ButtonsBinding buttons;
    /**
     * bind never sets this, so it stays 0 until a user of the binding assigns it.
     */
    public int type;

    private LockScreenBinding(View root) {
        this.root = root;
        this.calculatorViews = CalculatorViews.bind(root.findViewById(R.id.values));
        this.otpLayout = SharedBinding.bind(root.findViewById(R.id.setPassword));
        this.buttons = ButtonsBinding.bind(root.findViewById(R.id.buttons));
    }

    /**
     * view must be the overlay's root and not null. The constructor looks up values, setPassword
     * and buttons under it straight away.
     */
    public static LockScreenBinding bind(View view) {
        return new LockScreenBinding(view);
    }
}
