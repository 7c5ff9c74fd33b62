package app.vault.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.databinding.LockScreenBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;

import bindings.CameraCapture;
import capture.CameraCaptureImpl;
import events.LockEvent;
import util.ToastHelper;

/**
 * Base of every screen that shows the lock overlay (a second calculator) when the app comes back to the foreground,
 * until the passcode is typed on it.
 */
public abstract class LockBaseActivity extends AppCompatActivity {
    /** First passcode entry typed on an overlay while no passcode is saved. */
    public static String currentInput = "";
    /**
     * Stays null until the first LockEvent finds the overlay view; after that it is bound only
     * once.
     */
    public LockScreenBinding lockBinding;
    public boolean resultShown;
    public boolean expectingNumber;
    public String currentText = "";
    public int photoCount;
    public String cameraPermission = "android.permission.CAMERA";
    public File hiddenCamDir;
    public CameraCapture camera;

    /** Shows this screen's lock overlay. */
    public abstract void onScreenLocked();

    /** Hides this screen's lock overlay. */
    public abstract void onScreenReady();

    @Override
    protected void onStart() {
        super.onStart();
        // Registered from onStart to onStop, so only a visible screen gets LockEvent. Pairing the
        // two also avoids EventBus's error on a second register.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLockEvent(LockEvent event) {
        View overlay = findViewById(R.id.lockScreen);
        // A screen with no R.id.lockScreen stays unbound, but onScreenLocked is still called, so
        // it must cope with a null lockBinding.
        if (this.lockBinding == null && overlay != null) {
            initLockScreen(LockScreenBinding.bind(overlay));
        }
        onScreenLocked();
    }

    public void initLockScreen(LockScreenBinding binding) {
        this.lockBinding = binding;
        ((TextView) binding.calculatorViews.inputText).addTextChangedListener(new OtpSyncWatcher(binding));
        this.hiddenCamDir = new File(getExternalFilesDir(null), "HiddenCam");
        this.camera = new CameraCapture(new File(this.hiddenCamDir, "pic.jpg"), new CameraCaptureImpl());
        // Keys row by row [C ± % ÷] [7 8 9 x] [4 5 6 -] [1 2 3 +] [⌫ 0 . =].
        int[] codes = {0, 11, 12, 13, 14, 15, 16, 17, 18, 19, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        // keys[i] gets codes[i], so the two arrays must keep the same length and order. For
        // example, button4, the 7 key, gets code 15.
        View[] keys = {binding.buttons.button0, binding.buttons.button1, binding.buttons.button2, binding.buttons.button3,
                binding.buttons.button4, binding.buttons.button5, binding.buttons.button6, binding.buttons.button7,
                binding.buttons.button8, binding.buttons.button9, binding.buttons.button10, binding.buttons.button11,
                binding.buttons.button12, binding.buttons.button13, binding.buttons.button14, binding.buttons.button15,
                binding.buttons.button16, binding.buttons.button17, binding.buttons.button18, binding.buttons.button19};
        for (int i = 0; i < keys.length; i++) {
            keys[i].setOnClickListener(new HomeClickListener(this, codes[i]));
        }
    }

    /** Appends a key to the overlay's expression; while the passcode panel shows, at most 4 characters. */
    public void handleButtonInput(String input) {
        TextView inputText = (TextView) this.lockBinding.calculatorViews.inputText;
        // The limit applies only while the passcode panel shows. With "1234" typed, a fifth key
        // shows a toast and is dropped. Operators count toward the 4 too.
        if (this.lockBinding.otpLayout.getRoot().getVisibility() == View.VISIBLE && inputText.length() >= 4) {
            ToastHelper.showToast(this, getResources().getString(R.string.only_4_digit));
            return;
        }
        inputText.setText(inputText.getText().toString() + input);
        // The key is already appended here. Operators and "." clear expectingNumber; any other key
        // sets it.
        switch (input) {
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
        }
    }

    /** The passcode was typed: the overlay is cleared and hidden. */
    public void finishLocked() {
        ((TextView) this.lockBinding.calculatorViews.inputText).setText("");
        ((TextView) this.lockBinding.calculatorViews.resultText).setText("");
        // Both texts are cleared before the overlay hides, so the next lock starts empty.
        onScreenReady();
    }
}
