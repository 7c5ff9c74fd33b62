package app.vault.listeners;

import abhishekti7.unicorn.filepicker.ui.FilePickerActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import picker.FilePickerConfig;
import picker.FilePickerConfigHolder;

import com.bralarel.calculator.vault.FileActivity;
import com.bralarel.calculator.vault.R;

import java.lang.ref.WeakReference;

import permissions.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;
import app.vault.media.FileActivityAdapter;
import ui.ActivityFileBinding;

/**
 * Click handler for the file screen. Action 0 opens the file picker, or asks for storage
 * permission first. Action 1 goes back. Any other value toggles select-all.
 */
public final class FileActivityClickListener implements View.OnClickListener {
    public final int action;
    public final FileActivity activity;

    public FileActivityClickListener(FileActivity fileActivity, int action) {
        this.action = action;
        this.activity = fileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        FileActivity fileActivity = this.activity;
        switch (i) {
            case 0: {
                int instanceCode = FileActivity.instanceCode;
                Intrinsics.checkNotNullParameter(fileActivity, "this$0");
                if (fileActivity.hasStoragePermission()) {
                    // The fragment reference always holds null, so the activity itself starts the
                    // picker.
                    WeakReference<Activity> weakReference = new WeakReference<>(fileActivity);
                    WeakReference<Fragment> fragmentReference = new WeakReference<>(null);
                    // Reset the shared picker configuration, then point it at external storage
                    FilePickerConfig config = FilePickerConfigHolder.instance;
                    config.enabled = false;
                    config.rootPath = null;
                    config.showHidden = false;
                    config.filter = null;
                    config.showFolders = false;
                    // The block above resets the shared config and these lines set it again. The
                    // last assignment to each field is the one in effect.
                    config.rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    config.enabled = true;
                    config.showHidden = false;
                    config.filter = null;
                    config.showFolders = false;
                    config.themeRes = R.style.Theme_CustomUnicorn;
                    config.multipleSelection = false;
                    // Keep this request code equal to the one passed to startActivityForResult
                    // below.
                    config.requestCode = 9999;
                    // If the weak reference has been cleared, nothing is launched and the click is
                    // dropped.
                    Activity activity = weakReference.get();
                    if (activity != null) {
                        Intent intent = new Intent(activity, FilePickerActivity.class);
                        Fragment fragment = fragmentReference.get();
                        if (fragment == null) {
                            activity.startActivityForResult(intent, 9999);
                            return;
                        } else {
                            fragment.startActivityForResult(intent, 9999);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    // Without permission, this click only requests both storage permissions using
                    // the activity's own request code. The picker does not open.
                    String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                    int requestCode = fileActivity.REQUEST_PERMISSIONS;
                    PermissionHelper.requestPermissions(fileActivity, storagePermissions, requestCode);
                    return;
                }
            }
            case 1: {
                int instanceCode = FileActivity.instanceCode;
                Intrinsics.checkNotNullParameter(fileActivity, "this$0");
                fileActivity.onBackPressed();
                return;
            }
            default: {
                int instanceCode = FileActivity.instanceCode;
                Intrinsics.checkNotNullParameter(fileActivity, "this$0");
                // selectedCount acts as a flag here, not a count. 0 means select all and store 1.
                // Anything else means clear all and store 0.
                if (fileActivity.selectedCount == 0) {
                    FileActivityAdapter fileAdapter2 = fileActivity.adapter;
                    Intrinsics.checkNotNull(fileAdapter2);
                    fileAdapter2.selectAll(true);
                    ActivityFileBinding activityFileBinding = fileActivity.binding;
                    Intrinsics.checkNotNull(activityFileBinding);
                    activityFileBinding.selectButton.setImageResource(R.drawable.ic_done_circle);
                    fileActivity.selectedCount = 1;
                    return;
                }
                FileActivityAdapter adapter = fileActivity.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.selectAll(false);
                ActivityFileBinding binding = fileActivity.binding;
                Intrinsics.checkNotNull(binding);
                binding.selectButton.setImageResource(R.drawable.ic_uncheck);
                fileActivity.selectedCount = 0;
                return;
            }
        }
    }
}
