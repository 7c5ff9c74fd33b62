package rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.RatingBar;

import com.bralarel.calculator.vault.R;

/**
 * The rating prompt: stars and a submit button. A rating at or above the threshold goes to the config's
 * submitListener, a lower one to its ratingListener.
 */
public final class RatingDialogFragment extends Dialog {
    public String tag;
    public Activity activity;
    public RatingDialogConfig config;
    public int session;
    public float threshold;
    public RatingBar ratingBar;

    public RatingDialogFragment(Context context) {
        super(context);
        setContentView(R.layout.dialog_rating);
        ratingBar = findViewById(R.id.ratingBar);
        findViewById(R.id.btnSubmitRating).setOnClickListener(v -> {
            if (ratingBar.getRating() >= threshold) {
                config.submitListener.onPositiveClick(this);
            } else {
                config.ratingListener.onNegativeClick(this);
            }
        });
    }
}
