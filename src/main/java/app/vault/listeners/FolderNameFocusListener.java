package app.vault.listeners;

import android.view.View;
import android.widget.EditText;

import com.bralarel.calculator.vault.VideoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Focus listener for the folder-name field. On any focus change it schedules a FolderFocusRunnable
 * with the same mode.
 */
public final class FolderNameFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final EditText edt;
    public final VideoActivity activity;

    public FolderNameFocusListener(int mode, EditText editText, VideoActivity videoActivity) {
        this.mode = mode;
        this.edt = editText;
        this.activity = videoActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.mode;
        VideoActivity videoActivity = this.activity;
        EditText editText = this.edt;
        switch (i) {
            case 0: {
                int instanceCode = VideoActivity.instanceCode;
                Intrinsics.checkNotNullParameter(videoActivity, "$activity");
                // hasFocus is ignored, so both gaining and losing focus post the runnable after
                // 200 ms.
                editText.postDelayed(new FolderFocusRunnable(0, editText, videoActivity), 200);
                return;
            }
            default: {
                int instanceCode = VideoActivity.instanceCode;
                Intrinsics.checkNotNullParameter(videoActivity, "$activity");
                editText.postDelayed(new FolderFocusRunnable(1, editText, videoActivity), 200);
                return;
            }
        }
    }
}
