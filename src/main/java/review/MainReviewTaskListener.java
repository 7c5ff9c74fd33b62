package review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Told when the in-app review flow started from the vault home ends; nothing more is done.
 */
public final class MainReviewTaskListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
    }
}
