package rating;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Told when the in-app review flow started from the settings ends; nothing more is done.
 */
public final class SettingReviewTaskListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
    }
}
