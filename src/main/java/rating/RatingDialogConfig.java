package rating;

import android.content.Context;

import ads.AdCompleteListener;

/**
 * Settings of the rating prompt: the star threshold and who is told of the rating.
 */
public final class RatingDialogConfig {
    public final Context context;
    public float threshold;
    public AdCompleteListener themeSource;
    public PositiveClickListener submitListener;
    public NegativeClickListener ratingListener;

    public RatingDialogConfig(Context context) {
        this.context = context;
    }
}
