/*
 * Completes the in-app review request for the main screen (action 0) or the settings screen (any
 * other action). When the task that fetches review info succeeds, its ReviewInfo goes to
 * launchReviewFlow, and two listeners are attached to the resulting task. When that task fails,
 * the screen falls back to its own route, either openPlayStore or showRateFallback. The activity
 * is stored as BaseActivity and cast to the concrete screen in each branch, so the code must match
 * the activity passed in.
 */
package app.vault.listeners;

import com.bralarel.calculator.vault.MainActivity;
import com.bralarel.calculator.vault.SettingActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import rating.SettingReviewTaskListener;
import review.MainReviewTaskListener;

public final class ReviewFlowListener implements OnCompleteListener {
    public final int action;
    public final ReviewManager manager;
    public final BaseActivity activity;

    public ReviewFlowListener(ReviewManager manager, BaseActivity activity, int action) {
        super();
        this.action = action;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewManager manager = this.manager;
        switch (this.action) {
            case 0:
                {
                    MainActivity mainActivity = (MainActivity) this.activity;
                    if (task.isSuccessful()) {
                        // getResult is called only after isSuccessful, because on a failed task it
                        // throws instead of returning.
                        Object reviewInfo = task.getResult();
                        Task flow = manager.launchReviewFlow(mainActivity, (ReviewInfo) reviewInfo);
                        flow.addOnCompleteListener(new MainReviewTaskListener());
                        MainReviewCompleteListener completeListener = new MainReviewCompleteListener(mainActivity);
                        // This listener runs on TaskExecutors.MAIN_THREAD, where it can work with
                        // the activity. Under the Play review API, completion of the flow does not
                        // reveal whether the user actually left a review.
                        flow.addOnCompleteListener(TaskExecutors.MAIN_THREAD, completeListener);
                    } else {
                        // If the review info cannot be obtained, the in-app dialog is skipped and
                        // the Play Store route is used directly.
                        mainActivity.openPlayStore(mainActivity);
                    }
                    return;
                }
            default:
                {
                    SettingActivity settingActivity = (SettingActivity) this.activity;
                    if (task.isSuccessful()) {
                        Object reviewInfo = task.getResult();
                        // Same sequence as the main-screen branch, using the settings-specific
                        // listeners.
                        Task flow = manager.launchReviewFlow(settingActivity, (ReviewInfo) reviewInfo);
                        flow.addOnCompleteListener(new SettingReviewTaskListener());
                        SettingReviewCompleteListener completeListener = new SettingReviewCompleteListener(settingActivity);
                        flow.addOnCompleteListener(TaskExecutors.MAIN_THREAD, completeListener);
                    } else {
                        // The fallback is given the settings activity itself as its argument.
                        settingActivity.showRateFallback(settingActivity);
                    }
                    return;
                }
        }
    }
}
