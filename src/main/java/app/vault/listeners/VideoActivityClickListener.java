package app.vault.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.VideoActivity;

import kotlin.jvm.internal.Intrinsics;
import app.vault.media.FileAdapter;
import databinding.ActivityPhotoBinding;

/**
 * Click handler for the video screen. Actions 0 and 2 open the video picker, 1 shows the
 * create-folder dialog, 3 goes back, and any other value toggles select-all.
 */
public final class VideoActivityClickListener implements View.OnClickListener {
    public final int action;
    public final VideoActivity activity;

    public VideoActivityClickListener(VideoActivity videoActivity, int action) {
        this.action = action;
        this.activity = videoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        VideoActivity videoActivity = this.activity;
        switch (i) {
            case 0: {
                int instanceCode = VideoActivity.instanceCode;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                videoActivity.openVideoPicker();
                videoActivity.hideAddMenu();
                return;
            }
            case 1: {
                int instanceCode = VideoActivity.instanceCode;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                Dialog dialog = new Dialog(videoActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popup_create_folder);
                // checkNotNull throws if the dialog has no window.
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                CardView cardView = (CardView) dialog.findViewById(R.id.tvAdd);
                EditText editText = (EditText) dialog.findViewById(R.id.edtNameFolder);
                // The focus listener is attached before requestFocus, so the initial focus already
                // schedules FolderFocusRunnable mode 1.
                editText.setOnFocusChangeListener(new FolderNameFocusListener(1, editText, videoActivity));
                editText.requestFocus();
                // The create button works on the same EditText and dialog that were set up above.
                cardView.setOnClickListener(new NewFolderClickListener(editText, dialog, videoActivity, 1));
                dialog.show();
                videoActivity.hideAddMenu();
                return;
            }
            case 2: {
                int instanceCode = VideoActivity.instanceCode;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                videoActivity.openVideoPicker();
                videoActivity.hideAddMenu();
                return;
            }
            case 3: {
                int instanceCode = VideoActivity.instanceCode;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                videoActivity.onBackPressed();
                return;
            }
            default: {
                int instanceCode = VideoActivity.instanceCode;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                // selectedCount is a 0/1 flag, toggled the same way as on the file screen.
                if (videoActivity.selectedCount == 0) {
                    // At navDepth 0 the file adapter changes, otherwise the folder adapter. The
                    // adapter not chosen keeps its selection.
                    if (videoActivity.navDepth == 0) {
                        FileAdapter fileAdapter = videoActivity.fileAdapter;
                        Intrinsics.checkNotNull(fileAdapter);
                        fileAdapter.selectAll(true);
                    } else {
                        FileAdapter folderAdapter = videoActivity.folderAdapter;
                        Intrinsics.checkNotNull(folderAdapter);
                        folderAdapter.selectAll(true);
                    }
                    ActivityPhotoBinding activityPhotoBinding = videoActivity.binding;
                    Intrinsics.checkNotNull(activityPhotoBinding);
                    activityPhotoBinding.selectButton.setImageResource(R.drawable.ic_done_circle);
                    videoActivity.selectedCount = 1;
                    return;
                }
                if (videoActivity.navDepth == 0) {
                    FileAdapter fileAdapter = videoActivity.fileAdapter;
                    Intrinsics.checkNotNull(fileAdapter);
                    fileAdapter.selectAll(false);
                } else {
                    FileAdapter folderAdapter = videoActivity.folderAdapter;
                    Intrinsics.checkNotNull(folderAdapter);
                    folderAdapter.selectAll(false);
                }
                ActivityPhotoBinding activityPhotoBinding = videoActivity.binding;
                Intrinsics.checkNotNull(activityPhotoBinding);
                activityPhotoBinding.selectButton.setImageResource(R.drawable.ic_uncheck);
                videoActivity.selectedCount = 0;
                return;
            }
        }
    }
}
