package app.vault.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralarel.calculator.vault.AnswerQuestionSetupActivity;
import com.bralarel.calculator.vault.R;

import bindings.CameraCapture;
import camera.CameraUtils;
import capture.CameraCaptureImpl;
import gallery.DialogDismissListener;
import calc.ExpressionEvaluator;
import prefs.Prefs;
import util.ToastHelper;

import java.io.File;

import util.ScreenHelper;

/**
 * Calculator keys on the lock screen. The index mapping matches ChangePasswordClickListener: 10 is
 * equals and unlocks, 7 deletes, 11 toggles the sign.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int index;
    public final LockBaseActivity activity;

    public HomeClickListener(LockBaseActivity lockBaseActivity, int i) {
        this.index = i;
        this.activity = lockBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        LockBaseActivity lockBaseActivity = this.activity;
        // Any index without its own case falls to default and types "5".
        switch (i) {
            case 0:
                // resultShown is cleared whenever the display is cleared, trimmed or sign-toggled,
                // and set only after a successful evaluation.
                if (((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).length() != 0) {
                    lockBaseActivity.resultShown = false;
                    ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).setText("");
                    ((TextView) lockBaseActivity.lockBinding.calculatorViews.resultText).setText("");
                    return;
                }
                return;
            case 1:
                lockBaseActivity.handleButtonInput("6");
                return;
            case 2:
                if (lockBaseActivity.expectingNumber) {
                    lockBaseActivity.handleButtonInput("-");
                    return;
                }
                return;
            case 3:
                lockBaseActivity.handleButtonInput("1");
                return;
            case 4:
                lockBaseActivity.handleButtonInput("2");
                return;
            case 5:
                lockBaseActivity.handleButtonInput("3");
                return;
            case 6:
                if (lockBaseActivity.expectingNumber) {
                    lockBaseActivity.handleButtonInput("+");
                    return;
                }
                return;
            case 7:
                // resultShown is reset even when there is nothing to delete.
                lockBaseActivity.resultShown = false;
                if (((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).length() != 0) {
                    lockBaseActivity.expectingNumber = true;
                    lockBaseActivity.currentText = ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).getText().toString();
                    StringBuilder sb = new StringBuilder();
                    String str = lockBaseActivity.currentText;
                    if (str != null && !str.isEmpty()) {
                        // Drops the last character, e.g. "12+3" becomes "12+".
                        for (int i2 = 0; i2 < lockBaseActivity.currentText.length() - 1; i2++) {
                            sb.append(lockBaseActivity.currentText.charAt(i2));
                        }
                    }
                    ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).setText(sb.toString());
                    return;
                }
                return;
            case 8:
                lockBaseActivity.handleButtonInput("0");
                return;
            case 9:
                if (lockBaseActivity.expectingNumber) {
                    lockBaseActivity.handleButtonInput(".");
                    return;
                }
                return;
            case 10:
                if (((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).length() != 0) {
                    // With the PIN boxes shown, equals either sets a first password or checks the
                    // stored one.
                    if (lockBaseActivity.lockBinding.otpLayout.getRoot().getVisibility() == View.VISIBLE) {
                        ((LinearLayout) lockBaseActivity.lockBinding.otpLayout.i).setVisibility(View.INVISIBLE);
                        ((TextView) lockBaseActivity.lockBinding.otpLayout.h).setTextColor(Color.WHITE);
                        // A null stored password means none is set yet, so the two-step entry
                        // runs.
                        String str2 = (String) Prefs.instance().getString("CAL_PASSWORD", null);
                        if (str2 == null) {
                            // The first entry is kept in the static currentInput and the display
                            // cleared for the repeat.
                            if (LockBaseActivity.currentInput.isEmpty()) {
                                LockBaseActivity.currentInput = ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).getText().toString();
                                ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).setText("");
                                ((TextView) lockBaseActivity.lockBinding.otpLayout.h).setVisibility(View.VISIBLE);
                                ((TextView) lockBaseActivity.lockBinding.otpLayout.h).setText(lockBaseActivity.getResources().getString(R.string.re_enter_password));
                                return;
                            } else if (LockBaseActivity.currentInput.equals(((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).getText().toString())) {
                                // After a matching repeat the password is saved, but the screen
                                // stays locked until a later correct entry.
                                Prefs.instance().putString(LockBaseActivity.currentInput, "CAL_PASSWORD");
                                return;
                            } else {
                                ((LinearLayout) lockBaseActivity.lockBinding.otpLayout.i).setVisibility(View.VISIBLE);
                                ((TextView) lockBaseActivity.lockBinding.otpLayout.h).setVisibility(View.VISIBLE);
                                ((TextView) lockBaseActivity.lockBinding.otpLayout.h).setText(lockBaseActivity.getResources().getString(R.string.password_do_not_match));
                                ((TextView) lockBaseActivity.lockBinding.otpLayout.h).setTextColor(Color.RED);
                                ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).setText("");
                                return;
                            }
                        } else if (str2.equals(((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).getText().toString())) {
                            // A correct password unlocks. A wrong one below shows the mismatch
                            // message but keeps the white text set above, unlike the red set-up
                            // mismatch.
                            lockBaseActivity.finishLocked();
                            return;
                        } else {
                            ((LinearLayout) lockBaseActivity.lockBinding.otpLayout.i).setVisibility(View.VISIBLE);
                            ((TextView) lockBaseActivity.lockBinding.otpLayout.h).setVisibility(View.VISIBLE);
                            ((TextView) lockBaseActivity.lockBinding.otpLayout.h).setText(lockBaseActivity.getResources().getString(R.string.password_do_not_match));
                            return;
                        }
                    } else if ("11112222".equals(((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).getText().toString())) {
                        // This exact entry, typed with the PIN boxes hidden, opens password
                        // recovery instead of being evaluated.
                        Log.d("HomeActivity", "goActivityForgetPassword..");
                        String str3 = (String) Prefs.instance().getString("SEC_ANSWER", "");
                        // With no security answer saved, recovery goes straight to change-password
                        // with "N" and the display is cleared. Otherwise the user must answer the
                        // question first.
                        if (str3 == null || str3.isEmpty()) {
                            ScreenHelper.openChangePassword(lockBaseActivity, "N");
                            ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).setText("");
                            ((TextView) lockBaseActivity.lockBinding.calculatorViews.resultText).setText("");
                            return;
                        }
                        lockBaseActivity.startActivity(new Intent(lockBaseActivity, AnswerQuestionSetupActivity.class));
                        lockBaseActivity.finish();
                        return;
                    } else {
                        String str4 = (String) Prefs.instance().getString("CAL_PASSWORD", null);
                        // The stored password unlocks even from the calculator view. Any other
                        // entry is evaluated and counted as a wrong try, ordinary sums included.
                        if (str4 == null || !str4.equals(((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).getText().toString())) {
                            String obj = ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).getText().toString();
                            lockBaseActivity.currentText = obj;
                            String replace = obj.replace("%", "/100");
                            lockBaseActivity.currentText = replace;
                            String replace2 = replace.replace("÷", "/");
                            lockBaseActivity.currentText = replace2;
                            String replace3 = replace2.replace("x", "*");
                            lockBaseActivity.currentText = replace3;
                            // Empty text is not evaluated but still counts as a wrong try.
                            if (replace3 != null && !replace3.isEmpty()) {
                                try {
                                    double evaluate = ExpressionEvaluator.evaluate(lockBaseActivity.currentText);
                                    // Whole results drop the fraction, e.g. 7.0 shows as "7".
                                    int i3 = (int) evaluate;
                                    if (evaluate == ((double) i3)) {
                                        ((TextView) lockBaseActivity.lockBinding.calculatorViews.resultText).setText(i3 + "");
                                    } else {
                                        ((TextView) lockBaseActivity.lockBinding.calculatorViews.resultText).setText(evaluate + "");
                                    }
                                    lockBaseActivity.resultShown = true;
                                } catch (Exception e) {
                                }
                            }
                            // photoCount counts every non-password equals press on this activity.
                            lockBaseActivity.photoCount++;
                            Log.d("HomeActivity", "count wrong " + lockBaseActivity.photoCount);
                            // Acts on every fifth wrong try, e.g. counts 5, 10, 15. The tip dialog
                            // below is shown on each of these whether or not a photo is taken.
                            if (lockBaseActivity.photoCount % 5 == 0) {
                                // A photo is attempted only when CAL_TAKEPHOTO is "1".
                                if (((String) Prefs.instance().getString("CAL_TAKEPHOTO", "0")).equals("1")) {
                                    Log.d("HomeActivity", "count wrong ON");
                                    // Proceeds only when checkPermission returns 0. Otherwise
                                    // nothing is captured, the count is not reset, and the next
                                    // trigger comes five tries later.
                                    if (CameraUtils.checkPermission(lockBaseActivity, lockBaseActivity.cameraPermission) == 0) {
                                        // Removes the previous pic.jpg so the new capture stands
                                        // alone.
                                        new File(lockBaseActivity.hiddenCamDir, "pic.jpg").delete();
                                        CameraCapture cameraCapture = lockBaseActivity.camera;
                                        // The picture is only taken when the camera's impl is a
                                        // CameraCaptureImpl, but the count reset and CAL_INTRUDER
                                        // flag below happen either way.
                                        if (cameraCapture.impl instanceof CameraCaptureImpl) {
                                            cameraCapture.takePicture();
                                        }
                                        Log.d("HomeActivity", "captureImage");
                                        lockBaseActivity.photoCount = 0;
                                        Prefs.instance().putString("1", "CAL_INTRUDER");
                                    }
                                } else {
                                    Log.d("HomeActivity", "count wrong OFF");
                                }
                                Dialog dialog = new Dialog(lockBaseActivity);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(true);
                                dialog.setContentView(R.layout.popup_tip);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.tvCancel);
                                FrameLayout frameLayout2 = (FrameLayout) dialog.findViewById(R.id.tvOK);
                                frameLayout.setOnClickListener(new DialogDismissListener(dialog, 3));
                                // The OK button goes to MediaItemClickListener with action 0.
                                // Cancel only dismisses.
                                frameLayout2.setOnClickListener(new MediaItemClickListener(lockBaseActivity, lockBaseActivity, dialog, 0));
                                dialog.show();
                                return;
                            }
                            return;
                        }
                        // Matching the stored password here unlocks without touching photoCount.
                        lockBaseActivity.finishLocked();
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                if (((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).length() != 0) {
                    lockBaseActivity.resultShown = false;
                    // While the PIN boxes are shown, four or more characters block the sign
                    // toggle, percent and division with the four-digit notice.
                    if (lockBaseActivity.lockBinding.otpLayout.getRoot().getVisibility() != View.VISIBLE || ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).length() < 4) {
                        String obj2 = ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).getText().toString();
                        lockBaseActivity.currentText = obj2;
                        if (obj2 != null && !obj2.isEmpty()) {
                            // Toggles a leading minus, e.g. "5" becomes "-5" and "-5" becomes "5".
                            if (lockBaseActivity.currentText.charAt(0) != '-') {
                                ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).setText("-" + lockBaseActivity.currentText);
                                return;
                            }
                            StringBuilder sb2 = new StringBuilder();
                            for (int i4 = 1; i4 < lockBaseActivity.currentText.length(); i4++) {
                                sb2.append(lockBaseActivity.currentText.charAt(i4));
                            }
                            ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).setText(sb2.toString());
                            return;
                        }
                        return;
                    }
                    Log.d("HomeActivity", "Please set password first!");
                    ToastHelper.showToast(lockBaseActivity, lockBaseActivity.getResources().getString(R.string.only_4_digit));
                    return;
                }
                return;
            case 12:
                if (lockBaseActivity.lockBinding.otpLayout.getRoot().getVisibility() != View.VISIBLE || ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).length() < 4) {
                    if (lockBaseActivity.expectingNumber) {
                        lockBaseActivity.handleButtonInput("%");
                        return;
                    }
                    return;
                }
                Log.d("HomeActivity", "Please set password first!");
                ToastHelper.showToast(lockBaseActivity, lockBaseActivity.getResources().getString(R.string.only_4_digit));
                return;
            case 13:
                if (lockBaseActivity.lockBinding.otpLayout.getRoot().getVisibility() != View.VISIBLE || ((TextView) lockBaseActivity.lockBinding.calculatorViews.inputText).length() < 4) {
                    if (lockBaseActivity.expectingNumber) {
                        lockBaseActivity.handleButtonInput("÷");
                        return;
                    }
                    return;
                }
                Log.d("HomeActivity", "Please set password first!");
                ToastHelper.showToast(lockBaseActivity, lockBaseActivity.getResources().getString(R.string.only_4_digit));
                return;
            case 14:
                lockBaseActivity.handleButtonInput("7");
                return;
            case 15:
                lockBaseActivity.handleButtonInput("8");
                return;
            case 16:
                lockBaseActivity.handleButtonInput("9");
                return;
            case 17:
                if (lockBaseActivity.expectingNumber) {
                    lockBaseActivity.handleButtonInput("x");
                    return;
                }
                return;
            case 18:
                lockBaseActivity.handleButtonInput("4");
                return;
            default:
                lockBaseActivity.handleButtonInput("5");
                return;
        }
    }
}
