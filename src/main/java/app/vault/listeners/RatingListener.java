/*
 * Handles the rating dialog for MainActivity. A positive click dismisses the dialog and asks
 * Play's ReviewManager for a review flow, handing the result to a ReviewFlowListener. A negative
 * click thanks the user, dismisses the dialog and marks the app as rated in Prefs. As an
 * OnFailureListener it sends the user to the Play Store.
 */
package app.vault.listeners;

import android.widget.Toast;

import com.bralarel.calculator.vault.MainActivity;

import prefs.Prefs;
import rating.NegativeClickListener;
import rating.PositiveClickListener;
import rating.RatingDialogFragment;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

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
        dialog.dismiss();
        final ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        final Task task = reviewManager.requestReviewFlow();
        // requestReviewFlow returns a Task that completes later, so the next step runs in the
        // completion listener, which receives the manager and the activity.
        task.addOnCompleteListener(new ReviewFlowListener(reviewManager, activity, 0));
    }

    @Override
    public final void onNegativeClick(final RatingDialogFragment dialog) {
        final MainActivity activity = this.activity;
        Toast.makeText(activity, "Thank you!", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        // A declined dialog is still recorded through markRated, just as a rated one would be.
        Prefs.getInstance().markRated();
    }

    @Override
    public final void onFailure(final Exception exception) {
        final MainActivity activity = this.activity;
        activity.openPlayStore(activity);
    }
}
