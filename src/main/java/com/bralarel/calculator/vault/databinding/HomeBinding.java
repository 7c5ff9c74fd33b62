package com.bralarel.calculator.vault.databinding;

import android.view.View;

import app.task.CalculatorViews;
import bindings.ButtonsBinding;

/**
 * Binding of the calculator screen (HomeActivity, layout_lock_screen): the display, the passcode panel (read as
 * passcodePanel by the keypad and as passcodeLayout by the reset) and the keypad.
 */
public final class HomeBinding {
    public final View root;
    public final CalculatorViews display;
    public final PasscodePanelBinding passcodePanel;
    public final PasscodePanelBinding passcodeLayout;
    public final ButtonsBinding buttons;

    /**
     * Wraps an overlay that is already bound, so no views are looked up here.
     */
    public HomeBinding(LockScreenBinding screen) {
        this.root = screen.root;
        this.display = screen.calculatorViews;
        this.passcodePanel = new PasscodePanelBinding(screen.otpLayout);
        // Both names hold the same object, so the keypad and the reset read one panel.
        this.passcodeLayout = this.passcodePanel;
        this.buttons = screen.buttons;
    }
}
