/*
 * Handles clicks in MediaActivity in one of two modes. Mode 0 hands the activity's selected media
 * back through returnImages. Any other mode launches a pick intent aimed at the photos app package
 * named in the code. Both paths share a 600 ms debounce through the static
 * ViewFinder.lastClickTime, so an accepted click on any such listener blocks the others too.
 */
package media.loader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;

import com.bridenia.hashone.gallery.MediaActivity;

import kotlin.jvm.internal.Intrinsics;

import model.MediaType;

import state.AppState;

import views.ViewFinder;

public final class MediaClickListener implements View.OnClickListener {

    public final int mode;

    public final MediaActivity activity;

    public MediaClickListener(MediaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int mode = this.mode;
            MediaActivity activity = this.activity;
            switch (mode) {
                case 0:
                    int pickerStateOnSave = MediaActivity.pickerState;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A click is ignored unless 600 ms have passed since the last accepted one.
                    // With the last at 1000 ms, a click at 1400 is dropped and one at 1700 is
                    // taken and recorded.
                    if (SystemClock.elapsedRealtime() - ViewFinder.lastClickTime >= 600) {
                        ViewFinder.lastClickTime = SystemClock.elapsedRealtime();
                        activity.returnImages(activity.selectedMedia);
                        return;
                    }
                    return;
                default:
                    int pickerStateOnPick = MediaActivity.pickerState;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (SystemClock.elapsedRealtime() - ViewFinder.lastClickTime >= 600) {
                        ViewFinder.lastClickTime = SystemClock.elapsedRealtime();
                        Context applicationContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        // Opens the Google Photos picker only when the app is installed and enabled
                        try {
                            // Throws NameNotFoundException when the package is absent, and the
                            // click then ends after printing the trace.
                            applicationContext.getPackageManager().getPackageInfo("com.google.android.apps.photos", 1);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            return;
                        }
                        // This lookup's own NameNotFoundException is not caught here. It reaches
                        // the outer catch and is rethrown unchanged.
                        ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo("com.google.android.apps.photos", 0);
                        Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
                        if (applicationInfo.enabled) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_PICK);
                            MediaType mediaType = AppState.instance.mediaType;
                            intent.setType((mediaType == MediaType.IMAGE_VIDEO ? "*" : mediaType.mimeType) + "/*");
                            intent.setPackage("com.google.android.apps.photos");
                            // 2020 is the request code that comes back to the activity with the
                            // picked result.
                            activity.startActivityForResult(intent, 2020);
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it. The RuntimeException return
     * type only lets callers write throw, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
