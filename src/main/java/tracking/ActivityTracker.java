package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bralarel.calculator.vault.App;

/**
 * Keeps App.items, the app's list of live activities: added on create, removed on destroy.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        App.items.add(activity);
    }

    public final void onActivityDestroyed(Activity activity) {
        App.items.remove(activity);
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStarted(Activity activity) {
    }

    public final void onActivityStopped(Activity activity) {
    }
}
