package app.vault.listeners;

import com.bralarel.calculator.vault.SettingActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import prefs.Prefs;

/**
 * The in-app review flow started from the settings ended: the rating prompt is not shown again.
 */
public final class SettingReviewCompleteListener implements OnCompleteListener {
    /**
     * The activity is not kept.
     */
    public SettingReviewCompleteListener(SettingActivity activity) {
    }

    /**
     * Runs on success and on failure alike, so the prompt stops either way.
     */
    @Override
    public void onComplete(Task task) {
        Prefs.getInstance().markRated();
    }
}
