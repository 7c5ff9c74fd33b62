package com.bralarel.calculator.vault;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralarel.calculator.vault.databinding.HomeBinding;
import com.bralarel.calculator.vault.databinding.LockScreenBinding;

import java.io.File;

import app.vault.listeners.HomeKeypadListener;
import app.vault.listeners.HomeMenuClickListener;
import app.vault.listeners.OtpSyncWatcher;
import bindings.CameraCapture;
import capture.CameraCaptureImpl;
import prefs.Prefs;
import util.ToastHelper;

/**
 * The calculator the vault hides behind. While no passcode is saved, its passcode panel sets one (typed twice);
 * later the passcode then "=" opens the vault, and any other sum is just computed.
 */
public final class HomeActivity extends AppCompatActivity {
    /** The first entry of a passcode being set; cleared on every start and by the panel's reset. */
    public static String firstPasscode = "";
    public HomeBinding binding;
    public boolean showResult;
    public boolean canOperate;
    public String currentInput = "";
    /** "LOCK" opens the vault without asking for a recovery e-mail. */
    public String lockMode;
    public int wrongCount;
    public String cameraPermission = "android.permission.CAMERA";
    public File photoDir;
    public CameraCapture camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockScreenBinding screen = LockScreenBinding.bind(getLayoutInflater().inflate(R.layout.layout_lock_screen, null, false));
        this.binding = new HomeBinding(screen);
        setContentView(this.binding.root);
        // Reset on every start, so a first entry left from an earlier visit never pairs with a new
        // one.
        firstPasscode = "";
        this.photoDir = new File(getExternalFilesDir(null), "HiddenCam");
        // The camera gets one fixed target file, HiddenCam/pic.jpg, under the app's external files
        // folder.
        this.camera = new CameraCapture(new File(this.photoDir, "pic.jpg"), new CameraCaptureImpl());
        // No saved CAL_PASSWORD means the passcode panel replaces the result display, so the
        // keypad sets a passcode.
        if (Prefs.getInstance().getString("CAL_PASSWORD", null) == null) {
            this.binding.passcodePanel.getRoot().setVisibility(View.VISIBLE);
            ((View) this.binding.display.valuesRoot).setVisibility(View.GONE);
        }
        ((View) this.binding.passcodePanel.errorLayout).setOnClickListener(new HomeMenuClickListener(this, 0));
        ((View) this.binding.passcodePanel.confirmLayout).setOnClickListener(new HomeMenuClickListener(this, 1));
        ((TextView) this.binding.display.input).addTextChangedListener(new OtpSyncWatcher(screen));
        // Keys row by row [C ± % ÷] [7 8 9 x] [4 5 6 -] [1 2 3 +] [⌫ 0 . =].
        int[] codes = {0, 11, 12, 13, 17, 18, 19, 14, 1, 2, 3, 15, 4, 5, 6, 16, 7, 8, 9, 10};
        // keys[i] gets codes[i], so both arrays must keep the same length and order. For example,
        // button4 (the 7 key) gets code 17.
        View[] keys = {this.binding.buttons.button0, this.binding.buttons.button1, this.binding.buttons.button2,
                this.binding.buttons.button3, this.binding.buttons.button4, this.binding.buttons.button5,
                this.binding.buttons.button6, this.binding.buttons.button7, this.binding.buttons.button8,
                this.binding.buttons.button9, this.binding.buttons.button10, this.binding.buttons.button11,
                this.binding.buttons.button12, this.binding.buttons.button13, this.binding.buttons.button14,
                this.binding.buttons.button15, this.binding.buttons.button16, this.binding.buttons.button17,
                this.binding.buttons.button18, this.binding.buttons.button19};
        for (int i = 0; i < keys.length; i++) {
            keys[i].setOnClickListener(new HomeKeypadListener(this, codes[i]));
        }
    }

    /** Appends a key to the expression; while the passcode panel shows, at most 4 characters. */
    public void appendInput(String input) {
        TextView inputText = (TextView) this.binding.display.input;
        // The cap counts what is already shown, so a fifth key is refused with a toast and never
        // added.
        if (this.binding.passcodePanel.getRoot().getVisibility() == View.VISIBLE && inputText.length() >= 4) {
            ToastHelper.show(this, getResources().getString(R.string.only_4_digit));
            return;
        }
        // currentInput holds the text from before this key.
        this.currentInput = inputText.getText().toString();
        inputText.setText(this.currentInput + input);
        // canOperate is false right after an operator or a point and true after any other key. For
        // example, "12+" leaves it false and "12+3" sets it true.
        switch (input) {
            case "%":
            case "+":
            case "-":
            case ".":
            case "x":
            case "÷":
                this.canOperate = false;
                return;
            default:
                this.canOperate = true;
        }
    }

    /** Opens the vault home; the first unlock goes through the intro screens. */
    public void openVault() {
        // Any saved INTRO_SHOWN value, whatever it is, skips the intro. Only a missing one shows
        // it.
        if (Prefs.getInstance().getString("INTRO_SHOWN", null) == null) {
            startActivity(new Intent(this, IntroActivity1.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // finish() takes the calculator off the back stack, so Back from the vault does not return
        // to it.
        finish();
    }

    /** Asks for the recovery e-mail before the vault opens. */
    public void showEmailSetup() {
        startActivity(new Intent(this, EmailSetupActivity.class));
        // Finished like openVault, so Back from the e-mail screen does not return to the
        // calculator.
        finish();
    }
}
