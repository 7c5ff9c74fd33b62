package app.vault.listeners;

import com.bralarel.calculator.vault.MainActivity;
import com.bralarel.calculator.vault.SettingActivity;

import rating.SettingReviewTaskListener;
import review.MainReviewTaskListener;

/**
 * Completion handler for the review-info request; action 0 serves MainActivity and any other
 * action serves SettingActivity, so the held activity must match the action or the cast fails.
 */
public final class ReviewFlowListener implements ka.e_2 {
    public final int action;
    public final com.google.android.gms.internal.measurement.b_2 manager;
    public final BaseActivity activity;

    public ReviewFlowListener(com.google.android.gms.internal.measurement.b_2 manager, BaseActivity activity, int action) {
        super();
        this.action = action;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(ka.j_2 task) {
        com.google.android.gms.internal.measurement.b_2 manager = this.manager;
        switch (this.action) {
            case 0:
                {
                    MainActivity mainActivity = (MainActivity) this.activity;
                    // Only a successful task carries review info; on failure the activity's own
                    // rating fallback is shown instead.
                    if (task.f()) {
                        Object reviewInfo = task.d();
                        // The review flow is launched with the same activity that requested it.
                        ka.q_2 flow = manager.d(mainActivity, (qb.a_2) reviewInfo);
                        flow.h(new MainReviewTaskListener());
                        MainReviewCompleteListener completeListener = new MainReviewCompleteListener(mainActivity);
                        // The completion listener is attached after the task listener, both on the
                        // same flow.
                        flow.a(ka.l_2.a, completeListener);
                    } else {
                        mainActivity.showRateFallback(mainActivity);
                    }
                    return;
                }
            default:
                {
                    SettingActivity settingActivity = (SettingActivity) this.activity;
                    if (task.f()) {
                        Object reviewInfo = task.d();
                        ka.q_2 flow = manager.d(settingActivity, (qb.a_2) reviewInfo);
                        flow.h(new SettingReviewTaskListener());
                        SettingReviewCompleteListener completeListener = new SettingReviewCompleteListener(settingActivity);
                        flow.a(ka.l_2.a, completeListener);
                    } else {
                        settingActivity.showRateFallback(settingActivity);
                    }
                    return;
                }
        }
    }
}
