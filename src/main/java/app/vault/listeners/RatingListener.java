package app.vault.listeners;

import android.widget.Toast;

import com.bralarel.calculator.vault.MainActivity;

import prefs.Prefs;
import rating.NegativeClickListener;
import rating.PositiveClickListener;
import rating.RatingDialogFragment;
import review.ReviewManagerProvider;
import tasks.OnFailureListener;
import tasks.Task;

/**
 * One object acts as the positive and negative handler for the rating dialog and as the failure
 * handler for the review request.
 */
public final class RatingListener implements PositiveClickListener, NegativeClickListener, OnFailureListener
    {
    public final MainActivity activity;
    
    public RatingListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPositiveClick(final RatingDialogFragment dialog) {
        final MainActivity activity = this.activity;
        // The dialog is dismissed before the review request starts.
        dialog.dismiss();
        final com.google.android.gms.internal.measurement.b_2 reviewManager = ReviewManagerProvider.create(activity);
        final Task task = reviewManager.h();
        task.h(new ReviewFlowListener(reviewManager, activity, 0));
    }

    @Override
    public final void onNegativeClick(final RatingDialogFragment dialog) {
        final MainActivity activity = this.activity;
        Toast.makeText(activity, "Thank you!", 0).show();
        dialog.dismiss();
        // Only the negative path calls markRated.
        Prefs.getInstance().markRated();
    }

    @Override
    public final void onFailure(final Exception exception) {
        final MainActivity activity = this.activity;
        activity.openPlayStore(activity);
    }
}
