package timers;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Keeps a popup's OK card disabled for a few seconds, counting down in its label, so the reset code is read first.
 */
public final class CountdownTimer extends CountDownTimer {
    public final TextView label;
    public final CardView button;
    public final CharSequence text;

    public CountdownTimer(TextView label, Dialog dialog, CardView button) {
        super(5000, 1000);
        this.label = label;
        this.button = button;
        this.text = label.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        label.setText(text + " (" + ((millisUntilFinished + 999) / 1000) + ")");
    }

    @Override
    public void onFinish() {
        label.setText(text);
        button.setEnabled(true);
        button.setAlpha(1f);
    }
}
