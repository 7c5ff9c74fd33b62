package app.vault.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bralarel.calculator.vault.ChangePasswordActivity;
import com.bralarel.calculator.vault.EmailSetupActivity;
import com.bralarel.calculator.vault.MainActivity;
import com.bralarel.calculator.vault.R;

import app.task.CalculatorViews;
import calc.ExpressionEvaluator;
import prefs.Prefs;
import util.ToastHelper;

/**
 * One listener class serves every calculator key on the change-password screen. The index picks
 * the key: 3, 4, 5, 18, default, 1, 14, 15, 16 and 8 enter the digits 1 to 9 and 0; 2, 6, 17, 13
 * and 12 enter -, +, x, ÷ and %; 9 is the decimal point; 0 clears; 7 deletes; 10 is equals; 11
 * toggles the sign.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int index;
    public final ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ChangePasswordActivity activity = this.activity;
        // Any index without its own case, including one out of range, falls to default and types
        // "5".
        switch (i) {
            case 0:
                // Clears input and result together so no stale result stays on screen.
                if (((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).getText() != "") {
                    ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).setText("");
                    ((TextView) ((CalculatorViews) activity.binding.calculatorViews).resultText).setText("");
                    return;
                }
                return;
            case 1:
                String str = ChangePasswordActivity.newPassword;
                activity.handleButtonInput("6");
                return;
            case 2:
                // Operators and the decimal point are only accepted while expectingNumber is set;
                // digits are always passed on.
                if (activity.expectingNumber) {
                    activity.handleButtonInput("-");
                    return;
                }
                return;
            case 3:
                String str2 = ChangePasswordActivity.newPassword;
                activity.handleButtonInput("1");
                return;
            case 4:
                String str3 = ChangePasswordActivity.newPassword;
                activity.handleButtonInput("2");
                return;
            case 5:
                String str4 = ChangePasswordActivity.newPassword;
                activity.handleButtonInput("3");
                return;
            case 6:
                if (activity.expectingNumber) {
                    activity.handleButtonInput("+");
                    return;
                }
                return;
            case 7:
                if (((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).getText() != "") {
                    // Deleting a character re-enables operators, since the text may now end in a
                    // digit again.
                    activity.expectingNumber = true;
                    activity.currentText = ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).getText().toString();
                    StringBuilder sb = new StringBuilder();
                    // Copies all but the last character, e.g. "12+3" becomes "12+". On empty text
                    // the loop runs zero times.
                    for (int i2 = 0; i2 < activity.currentText.length() - 1; i2++) {
                        sb.append(activity.currentText.charAt(i2));
                    }
                    ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).setText(sb.toString());
                    return;
                }
                return;
            case 8:
                String str5 = ChangePasswordActivity.newPassword;
                activity.handleButtonInput("0");
                return;
            case 9:
                if (activity.expectingNumber) {
                    activity.handleButtonInput(".");
                    return;
                }
                return;
            case 10:
                // Equals does nothing on an empty display.
                if (((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).getText().length() != 0) {
                    // With the PIN boxes shown, equals runs the two-step new-password entry. With
                    // them hidden, the display is checked against the stored password and
                    // otherwise evaluated as arithmetic.
                    if (activity.binding.otpLayout.getRoot().getVisibility() == View.VISIBLE) {
                        ((LinearLayout) activity.binding.otpLayout.i).setVisibility(View.INVISIBLE);
                        ((TextView) activity.binding.otpLayout.h).setTextColor(Color.WHITE);
                        // The first entry is held in newPassword and the display cleared for the
                        // repeat. The second entry must match it exactly.
                        if (ChangePasswordActivity.newPassword.isEmpty()) {
                            ChangePasswordActivity.newPassword = ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).getText().toString();
                            ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).setText("");
                            ((TextView) activity.binding.otpLayout.h).setVisibility(View.VISIBLE);
                            ((TextView) activity.binding.otpLayout.h).setText(activity.getResources().getString(R.string.re_enter_password));
                            return;
                        } else if (ChangePasswordActivity.newPassword.equals(((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).getText().toString())) {
                            // Saves only after both entries agree.
                            Prefs.instance().putString(ChangePasswordActivity.newPassword, "CAL_PASSWORD");
                            Toast.makeText(activity, activity.getResources().getString(R.string.change_password_success), Toast.LENGTH_SHORT).show();
                            // Only a nextAction of exactly "Y" continues to MainActivity. Null,
                            // empty or any other value just closes this screen.
                            if (activity.nextAction == null || activity.nextAction.isEmpty() || !activity.nextAction.equals("Y")) {
                                activity.finish();
                                return;
                            }
                            Log.d("ChangePasswordActivity", "goActivityMain..");
                            activity.startActivity(new Intent(activity, MainActivity.class));
                            activity.finish();
                            return;
                        } else {
                            ((LinearLayout) activity.binding.otpLayout.i).setVisibility(View.VISIBLE);
                            ((TextView) activity.binding.otpLayout.h).setVisibility(View.VISIBLE);
                            ((TextView) activity.binding.otpLayout.h).setText(activity.getResources().getString(R.string.password_do_not_match));
                            ((TextView) activity.binding.otpLayout.h).setTextColor(Color.RED);
                            ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).setText("");
                            return;
                        }
                    } else if (((String) Prefs.instance().getString("CAL_PASSWORD", null)).equals(((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).getText().toString())) {
                        // A correct password with no saved email goes to email setup first.
                        // Otherwise it goes to MainActivity.
                        if (((String) Prefs.instance().getString("CAL_EMAIL", null)) == null) {
                            Log.d("ChangePasswordActivity", "goActivityEmailSetup..");
                            activity.startActivity(new Intent(activity, EmailSetupActivity.class));
                            activity.finish();
                            return;
                        }
                        Log.d("ChangePasswordActivity", "goActivityMain..");
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        return;
                    } else {
                        String obj = ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).getText().toString();
                        activity.currentText = obj;
                        // Maps display symbols to evaluator syntax, e.g. "50%x4" becomes
                        // "50/100*4".
                        String replace = obj.replace("%", "/100");
                        activity.currentText = replace;
                        String replace2 = replace.replace("÷", "/");
                        activity.currentText = replace2;
                        String replace3 = replace2.replace("x", "*");
                        activity.currentText = replace3;
                        // Whole results drop the fraction, e.g. 7.0 shows as "7" and 2.5 stays
                        // "2.5". A value outside int range never equals its cast and shows in
                        // double form.
                        try {
                            double value = ExpressionEvaluator.evaluate(replace3);
                            ((TextView) ((CalculatorViews) activity.binding.calculatorViews).resultText).setText(value == (int) value ? "" + (int) value : "" + value);
                        } catch (Exception e) {
                            // an expression that cannot be read leaves the result as it was
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                if (((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).getText() != "") {
                    // While the PIN boxes are shown, a display of four or more characters blocks
                    // the sign toggle and shows the four-digit notice instead. Digit keys have no
                    // such check.
                    if (activity.binding.otpLayout.getRoot().getVisibility() != View.VISIBLE || ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).length() < 4) {
                        String obj2 = ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).getText().toString();
                        activity.currentText = obj2;
                        if (obj2 != null && !obj2.isEmpty()) {
                            // Toggles a leading minus, e.g. "5" becomes "-5" and "-5" becomes "5".
                            if (activity.currentText.charAt(0) != '-') {
                                ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).setText("-" + activity.currentText);
                                return;
                            }
                            StringBuilder sb2 = new StringBuilder();
                            for (int i3 = 1; i3 < activity.currentText.length(); i3++) {
                                sb2.append(activity.currentText.charAt(i3));
                            }
                            ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).setText(sb2.toString());
                            return;
                        }
                        return;
                    }
                    Log.d("ChangePasswordActivity", "Please set password first!");
                    ToastHelper.showToast(activity, activity.getResources().getString(R.string.only_4_digit));
                    return;
                }
                return;
            case 12:
                // Same four-character block as the sign toggle, applied to percent and, below,
                // division.
                if (activity.binding.otpLayout.getRoot().getVisibility() != View.VISIBLE || ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).length() < 4) {
                    if (activity.expectingNumber) {
                        activity.handleButtonInput("%");
                        return;
                    }
                    return;
                }
                Log.d("ChangePasswordActivity", "Please set password first!");
                ToastHelper.showToast(activity, activity.getResources().getString(R.string.only_4_digit));
                return;
            case 13:
                if (activity.binding.otpLayout.getRoot().getVisibility() != View.VISIBLE || ((TextView) ((CalculatorViews) activity.binding.calculatorViews).inputText).length() < 4) {
                    if (activity.expectingNumber) {
                        activity.handleButtonInput("÷");
                        return;
                    }
                    return;
                }
                Log.d("ChangePasswordActivity", "Please set password first!");
                ToastHelper.showToast(activity, activity.getResources().getString(R.string.only_4_digit));
                return;
            case 14:
                String str7 = ChangePasswordActivity.newPassword;
                activity.handleButtonInput("7");
                return;
            case 15:
                String str8 = ChangePasswordActivity.newPassword;
                activity.handleButtonInput("8");
                return;
            case 16:
                String str9 = ChangePasswordActivity.newPassword;
                activity.handleButtonInput("9");
                return;
            case 17:
                if (activity.expectingNumber) {
                    activity.handleButtonInput("x");
                    return;
                }
                return;
            case 18:
                String str10 = ChangePasswordActivity.newPassword;
                activity.handleButtonInput("4");
                return;
            default:
                String str11 = ChangePasswordActivity.newPassword;
                activity.handleButtonInput("5");
                return;
        }
    }
}
