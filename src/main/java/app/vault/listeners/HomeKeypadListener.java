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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralarel.calculator.vault.AnswerQuestionSetupActivity;
import com.bralarel.calculator.vault.HomeActivity;
import com.bralarel.calculator.vault.R;

import java.io.File;

import camera.CameraUtils;
import prefs.Prefs;
import capture.CameraCaptureImpl;
import gallery.DialogDismissListener;
import calc.ExpressionEvaluator;
import bindings.CameraCapture;

import util.ScreenHelper;

/**
 * Calculator keypad handler. The key value is a button index, not the digit it types: key 4
 * appends "1" and key 17 appends "7". Equals (key 10) also drives passcode setup, unlock, recovery
 * and wrong-attempt tracking.
 */
public final class HomeKeypadListener implements View.OnClickListener {
    public final int key;
    public final HomeActivity activity;

    public HomeKeypadListener(HomeActivity homeActivity, int key) {
        this.key = key;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This starts at 1 so that the sign toggle copies the input without its leading '-'.
        int index = 1;
        switch (this.key) {
            case 0:
                // Clear acts only on non-empty input. It resets showResult and empties both the
                // input and the result.
                if (((TextView) this.activity.binding.display.input).length() != 0) {
                    this.activity.showResult = false;
                    ((TextView) this.activity.binding.display.input).setText("");
                    ((TextView) this.activity.binding.display.result).setText("");
                    return;
                }
                return;
            case 1: {
                String firstPasscode = HomeActivity.firstPasscode;
                this.activity.appendInput("4");
                return;
            }
            case 2: {
                String firstPasscode = HomeActivity.firstPasscode;
                this.activity.appendInput("5");
                return;
            }
            case 3: {
                String firstPasscode = HomeActivity.firstPasscode;
                this.activity.appendInput("6");
                return;
            }
            case 4: {
                String firstPasscode = HomeActivity.firstPasscode;
                this.activity.appendInput("1");
                return;
            }
            case 5: {
                String firstPasscode = HomeActivity.firstPasscode;
                this.activity.appendInput("2");
                return;
            }
            case 6: {
                String firstPasscode = HomeActivity.firstPasscode;
                this.activity.appendInput("3");
                return;
            }
            case 7:
                // Backspace copies every character except the last, so "123" becomes "12". It also
                // sets canOperate, so operators can follow again.
                this.activity.showResult = false;
                if (((TextView) this.activity.binding.display.input).length() != 0) {
                    this.activity.canOperate = true;
                    this.activity.currentInput = ((TextView) this.activity.binding.display.input).getText().toString();
                    StringBuilder sb = new StringBuilder();
                    if (this.activity.currentInput != null && !this.activity.currentInput.isEmpty()) {
                        for (int position = 0; position < this.activity.currentInput.length() - 1; position++) {
                            sb.append(this.activity.currentInput.charAt(position));
                        }
                    }
                    ((TextView) this.activity.binding.display.input).setText(sb.toString());
                    return;
                }
                return;
            case 8: {
                String firstPasscode = HomeActivity.firstPasscode;
                this.activity.appendInput("0");
                return;
            }
            case 9:
                // The decimal point and the operator keys append only while canOperate is true.
                if (this.activity.canOperate) {
                    this.activity.appendInput(".");
                    return;
                }
                return;
            case 10:
                if (((TextView) this.activity.binding.display.input).length() != 0) {
                    // Equals does nothing on empty input. When the passcode panel is showing, it
                    // handles only passcode entry and never evaluates.
                    if (this.activity.binding.passcodePanel.getRoot().getVisibility() == View.VISIBLE) {
                        // Passcode entry: either set up a new passcode or verify the saved one
                        ((LinearLayout) this.activity.binding.passcodePanel.errorLayout).setVisibility(View.INVISIBLE);
                        ((TextView) this.activity.binding.passcodePanel.messageText).setTextColor(Color.WHITE);
                        // A null CAL_PASSWORD means no passcode exists yet. The first entry is
                        // kept in the static firstPasscode and the second entry must equal it. A
                        // wrong entry against a saved passcode shows the error but keeps the input
                        // and leaves the text colour white.
                        String savedPassword = (String) Prefs.getPrefs().get("CAL_PASSWORD", null);
                        if (savedPassword == null) {
                            // firstPasscode is static, so a first entry survives across
                            // HomeActivity instances within the process.
                            if (HomeActivity.firstPasscode.isEmpty()) {
                                HomeActivity.firstPasscode = ((TextView) this.activity.binding.display.input).getText().toString();
                                ((TextView) this.activity.binding.display.input).setText("");
                                ((TextView) this.activity.binding.passcodePanel.titleText)
                                        .setText(this.activity.getResources().getString(R.string.confirm_your_passcode));
                                ((RelativeLayout) this.activity.binding.passcodePanel.confirmLayout).setVisibility(View.VISIBLE);
                            } else if (HomeActivity.firstPasscode.equals(((TextView) this.activity.binding.display.input).getText().toString())) {
                                // Prefs.put takes the value first and the key second, as in the
                                // other put calls here.
                                Prefs.getPrefs().put(HomeActivity.firstPasscode, "CAL_PASSWORD");
                                // SKIP_EMAIL equal to "1" opens the vault directly. Any other
                                // value, including absent, shows email setup.
                                String skipEmail = (String) Prefs.getPrefs().get("SKIP_EMAIL", null);
                                if (skipEmail != null && skipEmail.equals("1")) {
                                    this.activity.openVault();
                                } else {
                                    this.activity.showEmailSetup();
                                }
                            } else {
                                ((LinearLayout) this.activity.binding.passcodePanel.errorLayout).setVisibility(View.VISIBLE);
                                ((TextView) this.activity.binding.passcodePanel.messageText).setVisibility(View.VISIBLE);
                                ((TextView) this.activity.binding.passcodePanel.messageText)
                                        .setText(this.activity.getResources().getString(R.string.password_do_not_match));
                                ((TextView) this.activity.binding.passcodePanel.messageText).setTextColor(Color.RED);
                                ((TextView) this.activity.binding.display.input).setText("");
                            }
                        } else if (savedPassword.equals(((TextView) this.activity.binding.display.input).getText().toString())) {
                            // The email step is offered only while no CAL_EMAIL is stored and
                            // SKIP_EMAIL is not "1".
                            if ((String) Prefs.getPrefs().get("CAL_EMAIL", null) == null) {
                                String skipEmail = (String) Prefs.getPrefs().get("SKIP_EMAIL", null);
                                if (skipEmail != null && skipEmail.equals("1")) {
                                    this.activity.openVault();
                                } else {
                                    this.activity.showEmailSetup();
                                }
                            } else {
                                this.activity.openVault();
                            }
                        } else {
                            ((LinearLayout) this.activity.binding.passcodePanel.errorLayout).setVisibility(View.VISIBLE);
                            ((TextView) this.activity.binding.passcodePanel.messageText).setVisibility(View.VISIBLE);
                            ((TextView) this.activity.binding.passcodePanel.messageText)
                                    .setText(this.activity.getResources().getString(R.string.password_do_not_match));
                        }
                    } else if ("11112222".equals(((TextView) this.activity.binding.display.input).getText().toString())) {
                        // Outside the panel, this exact input opens the security question if an
                        // answer is saved. Otherwise it opens change-password with "N".
                        Log.d("HomeActivity", "goActivityForgetPassword..");
                        String answer = (String) Prefs.getPrefs().get("SEC_ANSWER", "");
                        if (answer != null && !answer.isEmpty()) {
                            this.activity.startActivity(new Intent(this.activity, AnswerQuestionSetupActivity.class));
                            this.activity.finish();
                        } else {
                            ScreenHelper.openChangePassword(this.activity, "N");
                            ((TextView) this.activity.binding.display.input).setText("");
                            ((TextView) this.activity.binding.display.result).setText("");
                        }
                    } else if (((TextView) this.activity.binding.display.input).getText().toString()
                            .equals(Prefs.getPrefs().get("CAL_PASSWORD", null))) {
                        // Typing the saved passcode in calculator mode unlocks. A lockMode of
                        // "LOCK" skips the email step.
                        String email = (String) Prefs.getPrefs().get("CAL_EMAIL", null);
                        if (email == null) {
                            String lockMode = this.activity.lockMode;
                            if (lockMode != null && lockMode.equals("LOCK")) {
                                this.activity.openVault();
                            } else {
                                String skipEmail = (String) Prefs.getPrefs().get("SKIP_EMAIL", null);
                                if (skipEmail != null && skipEmail.equals("1")) {
                                    this.activity.openVault();
                                } else {
                                    this.activity.showEmailSetup();
                                }
                            }
                        } else {
                            this.activity.openVault();
                        }
                    } else {
                        // Plain calculation: convert the display symbols into an evaluable expression
                        String expression = (this.activity.currentInput = (this.activity.currentInput = (this.activity.currentInput = ((TextView) this.activity.binding.display.input).getText().toString())
                                .replace("%", "/100")).replace("\u00f7", "/")).replace("x", "*");
                        // Display symbols are rewritten before evaluation. For example, "50%x2"
                        // becomes "50/100*2" and shows 1.
                        this.activity.currentInput = expression;
                        if (expression != null && !expression.isEmpty()) {
                            try {
                                double value = ExpressionEvaluator.evaluate(this.activity.currentInput);
                                // Whole results drop ".0", so 1.0 shows "1" while 2.5 stays "2.5".
                                // Values outside int range fail this test and are shown as
                                // doubles.
                                int intValue = (int) value;
                                if (value == intValue) {
                                    ((TextView) this.activity.binding.display.result).setText("" + intValue);
                                } else {
                                    ((TextView) this.activity.binding.display.result).setText("" + value);
                                }
                                this.activity.showResult = true;
                            } catch (Exception e) {
                                // an invalid expression leaves the result unchanged
                            }
                        }
                        // The length is taken after symbol substitution, whether or not evaluation
                        // succeeded. "1234" and "12+3" count as wrong attempts. "5%" becomes
                        // "5/100", length 5, and does not count.
                        String current = this.activity.currentInput;
                        if (current != null && current.length() == 4) {
                            this.activity.wrongCount++;
                            Log.d("HomeActivity", "count wrong " + this.activity.wrongCount);
                            // Every fifth attempt (5, 10, ...) shows the tip dialog. The counter
                            // resets only after a capture, so without camera permission it keeps
                            // climbing.
                            if (this.activity.wrongCount % 5 == 0) {
                                if (((String) Prefs.getPrefs().get("CAL_TAKEPHOTO", "0")).equals("1")) {
                                    Log.d("HomeActivity", "count wrong ON");
                                    // A return of 0 is PackageManager.PERMISSION_GRANTED.
                                    if (CameraUtils.checkPermission(this.activity, this.activity.cameraPermission) == 0) {
                                        // The previous pic.jpg is removed before capturing, so the
                                        // file always holds the latest photo.
                                        new File(this.activity.photoDir, "pic.jpg").delete();
                                        CameraCapture camera = this.activity.camera;
                                        // A picture is taken only when the camera implementation
                                        // is CameraCaptureImpl. The counter reset and the
                                        // CAL_INTRUDER flag still happen otherwise.
                                        if (camera.impl instanceof CameraCaptureImpl) {
                                            camera.takePicture();
                                        }
                                        Log.d("HomeActivity", "captureImage");
                                        this.activity.wrongCount = 0;
                                        Prefs.getPrefs().put("1", "CAL_INTRUDER");
                                    }
                                } else {
                                    Log.d("HomeActivity", "count wrong OFF");
                                }
                                // This DialogDismissListener is gallery.DialogDismissListener, not
                                // the class in this package. The dialog closes on Back but not on
                                // a touch outside it.
                                Dialog dialog = new Dialog(this.activity);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setContentView(R.layout.popup_tip);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                ((FrameLayout) dialog.findViewById(R.id.tvCancel))
                                        .setOnClickListener(new DialogDismissListener(dialog, 4));
                                ((FrameLayout) dialog.findViewById(R.id.tvOK))
                                        .setOnClickListener(new MediaItemClickListener(this.activity, this.activity, dialog, 1));
                                dialog.show();
                            }
                        }
                    }
                }
                return;
            case 11:
                if (((TextView) this.activity.binding.display.input).length() != 0) {
                    this.activity.showResult = false;
                    HomeActivity homeActivity = this.activity;
                    homeActivity.currentInput = ((TextView) homeActivity.binding.display.input).getText().toString();
                    if (this.activity.currentInput != null && !this.activity.currentInput.isEmpty()) {
                        // The sign toggle flips a leading minus: "5" becomes "-5" and "-5" becomes
                        // "5".
                        if (this.activity.currentInput.charAt(0) != '-') {
                            ((TextView) this.activity.binding.display.input).setText("-" + this.activity.currentInput);
                            return;
                        }
                        StringBuilder sb2 = new StringBuilder();
                        while (index < this.activity.currentInput.length()) {
                            sb2.append(this.activity.currentInput.charAt(index));
                            index++;
                        }
                        ((TextView) this.activity.binding.display.input).setText(sb2.toString());
                        return;
                    }
                    return;
                }
                return;
            case 12:
                if (this.activity.canOperate) {
                    this.activity.appendInput("%");
                    return;
                }
                return;
            case 13:
                if (this.activity.canOperate) {
                    this.activity.appendInput("÷");
                    return;
                }
                return;
            case 14:
                if (this.activity.canOperate) {
                    this.activity.appendInput("x");
                    return;
                }
                return;
            case 15:
                if (this.activity.canOperate) {
                    this.activity.appendInput("-");
                    return;
                }
                return;
            case 16:
                if (this.activity.canOperate) {
                    this.activity.appendInput("+");
                    return;
                }
                return;
            case 17: {
                String firstPasscode = HomeActivity.firstPasscode;
                this.activity.appendInput("7");
                return;
            }
            case 18: {
                String firstPasscode = HomeActivity.firstPasscode;
                this.activity.appendInput("8");
                return;
            }
            default: {
                String firstPasscode = HomeActivity.firstPasscode;
                this.activity.appendInput("9");
                return;
            }
        }
    }
}
