/*
 * Screen for entering a new password on the calculator keypad. onCreate binds the keypad, the
 * password panel and the calculator display, clears the static newPassword, creates the storage
 * folders and shows the password panel. It then wires every keypad button and the display to
 * numbered listener variants. handleButtonInput appends keys to the display, capped at four
 * characters while the panel is visible, and tracks whether the last key was an operator or point.
 * Both lock overlay callbacks are empty, so locking changes nothing visible on this screen.
 */
package com.bralarel.calculator.vault;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import storage.AppStorage;

import app.task.CalculatorViews;
import app.task.IndexedClickListener;

import views.ViewFinder;

import bindings.ButtonsBinding;

import app.vault.listeners.ChangePasswordClickListener;
import app.vault.listeners.LockBaseActivity;
import app.vault.listeners.TextChangeWatcher;

import util.ToastHelper;

import databinding.IntroAndChangePasswordBinding;
import databinding.SharedBinding;

public class ChangePasswordActivity extends LockBaseActivity {
    /**
     * Static, so it outlives any one instance and is shared by all of them.
     */
    public static String newPassword = "";
    public IntroAndChangePasswordBinding binding;
    /**
     * Set from the KEY_MAIN intent extra as onCreate's final step; getStringExtra gives null when
     * that extra is absent, replacing this empty default.
     */
    public String nextAction = "";

    @Override
    public final void onScreenLocked() {
    }

    @Override
    public final void onScreenReady() {
    }

    /**
     * Called with each key's text. Keys are accepted when the password panel is hidden or the
     * display holds fewer than four characters. With the panel visible, "123" plus "4" shows
     * "1234", and any further key is refused with a toast. With the panel hidden there is no cap,
     * so "12" plus "+" simply shows "12+".
     */
    @Override
    public final void handleButtonInput(String input) {
        if (this.binding.otpLayout.getRoot().getVisibility() != View.VISIBLE || ((TextView) ((CalculatorViews) this.binding.calculatorViews).display).length() < 4) {
            // currentText holds the display text from before this key is appended.
            this.currentText = ((TextView) ((CalculatorViews) this.binding.calculatorViews).display).getText().toString();
            ((TextView) ((CalculatorViews) this.binding.calculatorViews).display).setText(new StringBuilder().append(this.currentText).append(input).toString());
            // Operators and the decimal point clear expectingNumber; every other input, including
            // multi-character strings, sets it.
            switch (input) {
                // Example: after "7" then "+", expectingNumber is false. A following "2" sets it
                // true again.
                case "%":
                case "+":
                case "-":
                case ".":
                case "x":
                case "÷":
                    this.expectingNumber = false;
                    return;
                default:
                    this.expectingNumber = true;
                    return;
            }
        } else {
            Log.d("ChangePasswordActivity", "Please set password first!");
            ToastHelper.show(this, getResources().getString(R.string.only_4_digit));
        }
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_changepassword, null, false);
        // i records the ID under lookup, so the exception at the end names whichever view was
        // missing.
        int i = R.id.buttons;
        View findChildView = ViewFinder.findChildView(view, R.id.buttons);
        if (findChildView != null) {
            ButtonsBinding bind = ButtonsBinding.bind(findChildView);
            i = R.id.setPassword;
            View findChildView2 = ViewFinder.findChildView(view, R.id.setPassword);
            if (findChildView2 != null) {
                // The setPassword include is wrapped by SharedBinding.bind and held by the screen
                // binding as otpLayout.
                SharedBinding bind2 = SharedBinding.bind(findChildView2);
                i = R.id.values;
                View findChildView3 = ViewFinder.findChildView(view, R.id.values);
                if (findChildView3 != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    // The values view is bound to CalculatorViews, whose display and valuesRoot
                    // fields are read through casts below.
                    IntroAndChangePasswordBinding binding2 = new IntroAndChangePasswordBinding(relativeLayout, bind, bind2, CalculatorViews.bind(findChildView3), 12);
                    this.binding = binding2;
                    // Cleared before any key can be pressed, so a value left by an earlier
                    // instance never carries into this one.
                    newPassword = "";
                    setContentView(relativeLayout);
                    // Folders are created parent first: .CalD, then .PD, .VD, .RD and .FD under
                    // it. Each call also passes this class's name.
                    AppStorage.createFolder(".CalD", "ChangePasswordActivity");
                    AppStorage.createFolder(".CalD/.PD", "ChangePasswordActivity");
                    AppStorage.createFolder(".CalD/.VD", "ChangePasswordActivity");
                    AppStorage.createFolder(".CalD/.RD", "ChangePasswordActivity");
                    // The next steps show setPassword and hide values, so handleButtonInput starts under
                    // its four-character limit. Buttons 0 to 19 get listener variants 0, 11 to 19,
                    // then 1 to 10.
                    AppStorage.createFolder(".CalD/.FD", "ChangePasswordActivity");
                    this.binding.otpLayout.getRoot().setVisibility(View.VISIBLE);
                    ((RelativeLayout) ((CalculatorViews) this.binding.calculatorViews).valuesRoot).setVisibility(View.GONE);
                    ((LinearLayout) this.binding.otpLayout.i).setOnClickListener(new IndexedClickListener(this, 2));
                    ((ButtonsBinding) this.binding.buttons).button0.setOnClickListener(new ChangePasswordClickListener(this, 0));
                    ((ButtonsBinding) this.binding.buttons).button1.setOnClickListener(new ChangePasswordClickListener(this, 11));
                    ((ButtonsBinding) this.binding.buttons).button2.setOnClickListener(new ChangePasswordClickListener(this, 12));
                    ((ButtonsBinding) this.binding.buttons).button3.setOnClickListener(new ChangePasswordClickListener(this, 13));
                    ((ButtonsBinding) this.binding.buttons).button4.setOnClickListener(new ChangePasswordClickListener(this, 14));
                    ((ButtonsBinding) this.binding.buttons).button5.setOnClickListener(new ChangePasswordClickListener(this, 15));
                    ((ButtonsBinding) this.binding.buttons).button6.setOnClickListener(new ChangePasswordClickListener(this, 16));
                    ((ButtonsBinding) this.binding.buttons).button7.setOnClickListener(new ChangePasswordClickListener(this, 17));
                    ((ButtonsBinding) this.binding.buttons).button8.setOnClickListener(new ChangePasswordClickListener(this, 18));
                    ((ButtonsBinding) this.binding.buttons).button9.setOnClickListener(new ChangePasswordClickListener(this, 19));
                    ((ButtonsBinding) this.binding.buttons).button10.setOnClickListener(new ChangePasswordClickListener(this, 1));
                    ((ButtonsBinding) this.binding.buttons).button11.setOnClickListener(new ChangePasswordClickListener(this, 2));
                    ((ButtonsBinding) this.binding.buttons).button12.setOnClickListener(new ChangePasswordClickListener(this, 3));
                    ((ButtonsBinding) this.binding.buttons).button13.setOnClickListener(new ChangePasswordClickListener(this, 4));
                    ((ButtonsBinding) this.binding.buttons).button14.setOnClickListener(new ChangePasswordClickListener(this, 5));
                    ((ButtonsBinding) this.binding.buttons).button15.setOnClickListener(new ChangePasswordClickListener(this, 6));
                    ((ButtonsBinding) this.binding.buttons).button16.setOnClickListener(new ChangePasswordClickListener(this, 7));
                    ((ButtonsBinding) this.binding.buttons).button17.setOnClickListener(new ChangePasswordClickListener(this, 8));
                    ((ButtonsBinding) this.binding.buttons).button18.setOnClickListener(new ChangePasswordClickListener(this, 9));
                    ((ButtonsBinding) this.binding.buttons).button19.setOnClickListener(new ChangePasswordClickListener(this, 10));
                    ((TextView) ((CalculatorViews) this.binding.calculatorViews).display).addTextChangedListener(new TextChangeWatcher(this, 1));
                    this.nextAction = getIntent().getStringExtra("KEY_MAIN");
                    return;
                }
            }
        }
        // Reached when any of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
