/*
 * Handles a confirm click from one of several dialogs, with the mode choosing how the four stored
 * objects are read. The two folder modes dismiss the rename dialog and rename the folder on disk.
 * They then point the activity's current folder, title and folder item at the new name before
 * starting a background loader. The email mode saves the address and swaps its dialog for a
 * confirmation popup, while the fallback applies a track override to the player and closes the
 * track popup.
 */
package app.vault.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import client.ClientHolder;

import com.bralarel.calculator.vault.EmailSetupActivity;
import com.bralarel.calculator.vault.PhotoActivity;
import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.VideoActivity;

import java.io.File;

import source.TrackGroup;

import storage.AppStorage;

import util.ScreenHelper;

/**
 * Click handler whose behaviour is picked by mode: 0 renames a photo folder, 1 renames a video
 * folder, 2 stores an email and shows a confirmation popup, and any other value runs the track list
 * branch. The four Object fields are cast per mode, so they must be passed in the order that
 * branch expects.
 */
public final class DialogClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final Object input;
    public final Object dialog;
    public final Object target;
    public final Object activity;

    /**
     * Fixes the mode to 2 and stores the dialog, email string, host and activity in the slots that
     * the mode 2 branch reads them from.
     */
    public DialogClickListener(Dialog mode, String context, ScreenHelper host, EmailSetupActivity targetObj) {
        this.mode = 2;
        this.dialog = mode;
        this.input = context;
        this.target = host;
        this.activity = targetObj;
    }

    /**
     * Stores the arguments in declared order as input, dialog, target and activity, whatever the
     * parameter names say, so callers must pass them in that order for the chosen mode; mode 0,
     * for example, expects an EditText, a Dialog, a File and a PhotoActivity.
     */
    public DialogClickListener(Object input2, Object target2, Object activity2, Object obj, int i) {
        this.mode = i;
        this.input = input2;
        this.dialog = target2;
        this.target = activity2;
        this.activity = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        int currentMode = this.mode;
        Object inputObj = this.input;
        Object activityObj = this.activity;
        // Modes 0 and 1 use this as the first candidate name when the text field is empty, and
        // counter supplies the numeric suffix.
        String folderName = "New folder";
        int counter = 0;

        switch (currentMode) {
            case 0:
                EditText input = (EditText) inputObj;
                Dialog dialog = (Dialog) this.dialog;
                File file = (File) this.target;
                PhotoActivity activity = (PhotoActivity) activityObj;
                int photoMode = PhotoActivity.MODE_NORMAL;
                // Each check throws NullPointerException if its value is null, before anything is
                // dismissed or renamed.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(file, "$file");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (input.getText().toString() != null) {
                    // The dialog is closed before the rename, so it is gone even if a later step
                    // throws.
                    dialog.dismiss();
                    if (Intrinsics.areEqual(input.getText().toString(), "")) {
                        // Find the first free "New folder N" name
                        while (new File(AppStorage.getPhotoDir(), folderName).exists()) {
                            // Example: if "New folder" and "New folder 1" exist but "New folder 2"
                            // does not, the loop stops after two passes with folderName "New
                            // folder 2".
                            counter++;
                            folderName = "New folder " + counter;
                        }
                        // Only the old folder's name and the photo directory are passed, so the
                        // folder being renamed is expected to sit directly in that directory.
                        AppStorage.renameFolder(file.getName(), folderName, AppStorage.getPhotoDir());
                        // currentFolder must be set before the folder item is updated, because the
                        // item's name and path are read back from it below.
                        activity.currentFolder = new File(AppStorage.getPhotoDir(), folderName);
                        databinding.ActivityPhotoBinding activityPhotoBinding = activity.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding);
                        activityPhotoBinding.folderTitle.setText(folderName);
                    } else {
                        // A typed name is used as it is, with no search for a free name as in the
                        // empty-name path.
                        AppStorage.renameFolder(file.getName(), input.getText().toString(), AppStorage.getPhotoDir());
                        activity.currentFolder = new File(AppStorage.getPhotoDir(), input.getText().toString());
                        databinding.ActivityPhotoBinding activityPhotoBinding2 = activity.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding2);
                        activityPhotoBinding2.folderTitle.setText(input.getText().toString());
                    }
                    model.FileItem fileItem = activity.folderItem;
                    Intrinsics.checkNotNull(fileItem);
                    fileItem.name = activity.currentFolder.getName();
                    model.FileItem fileItem2 = activity.folderItem;
                    Intrinsics.checkNotNull(fileItem2);
                    fileItem2.path = activity.currentFolder.getAbsolutePath();
                    Log.d(activity.tag, "update list");
                    // The reload thread is started only after the folder item already holds the
                    // new name and path.
                    new Thread(new LoaderRunnable(activity, 4)).start();
                }
                break;
            case 1:
                EditText input2 = (EditText) inputObj;
                Dialog dialog2 = (Dialog) this.dialog;
                File file2 = (File) this.target;
                VideoActivity activity2 = (VideoActivity) activityObj;
                int videoMode = VideoActivity.MODE_NORMAL;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(file2, "$file");
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                if (input2.getText().toString() != null) {
                    dialog2.dismiss();
                    if (Intrinsics.areEqual(input2.getText().toString(), "")) {
                        // Find the first free "New folder N" name
                        while (new File(AppStorage.getVideoDir(), folderName).exists()) {
                            counter++;
                            folderName = "New folder " + counter;
                        }
                        // Same steps as the photo branch but against the video directory; the
                        // video activity's binding has the photo layout's binding type.
                        AppStorage.renameFolder(file2.getName(), folderName, AppStorage.getVideoDir());
                        activity2.currentFolder = new File(AppStorage.getVideoDir(), folderName);
                        databinding.ActivityPhotoBinding activityPhotoBinding3 = activity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding3);
                        activityPhotoBinding3.folderTitle.setText(folderName);
                    } else {
                        AppStorage.renameFolder(file2.getName(), input2.getText().toString(), AppStorage.getVideoDir());
                        activity2.currentFolder = new File(AppStorage.getVideoDir(), input2.getText().toString());
                        databinding.ActivityPhotoBinding activityPhotoBinding4 = activity2.binding;
                        Intrinsics.checkNotNull(activityPhotoBinding4);
                        activityPhotoBinding4.folderTitle.setText(input2.getText().toString());
                    }
                    model.FileItem fileItem3 = activity2.folderItem;
                    Intrinsics.checkNotNull(fileItem3);
                    fileItem3.name = activity2.currentFolder.getName();
                    model.FileItem fileItem4 = activity2.folderItem;
                    Intrinsics.checkNotNull(fileItem4);
                    fileItem4.path = activity2.currentFolder.getAbsolutePath();
                    Log.d(activity2.tag, "update list");
                    // The video branch starts VideoLoaderRunnable with its own mode value instead
                    // of the photo loader.
                    new Thread(new VideoLoaderRunnable(activity2, 6)).start();
                }
                break;
            case 2:
                Dialog dialog3 = (Dialog) this.dialog;
                String email = (String) inputObj;
                ScreenHelper host = (ScreenHelper) this.target;
                android.app.Activity activity3 = (android.app.Activity) activityObj;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                Intrinsics.checkNotNullParameter(email, "$email");
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The entry dialog is closed before the popup is built, so the popup does not open
                // over it.
                dialog3.dismiss();
                // The email is handed to the shared Prefs instance together with the "CAL_EMAIL"
                // string before the popup appears.
                prefs.Prefs.getInstance().put(email, "CAL_EMAIL");
                Intrinsics.checkNotNull(activity3);
                Dialog dialog4 = new Dialog(activity3);
                // The no-title feature must be requested before
                // setContentView.
                dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so back presses and outside taps do not close it; the OK card is
                // the way out that this code sets up.
                dialog4.setCancelable(false);
                dialog4.setContentView(R.layout.popup_msg_reset);
                Window window = dialog4.getWindow();
                Intrinsics.checkNotNull(window);
                // A transparent window background lets the popup layout's own card shape show
                // without the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // findViewById results are used without null checks, so popup_msg_reset must
                // contain tvOK as a CardView and tvTitlePopup as a TextView.
                CardView cardView = (CardView) dialog4.findViewById(R.id.tvOK);
                ((TextView) dialog4.findViewById(R.id.tvTitlePopup)).setText("11112222");
                cardView.setOnClickListener(new dialogs.PopupOkListener(dialog4, "Y", activity3, 1));
                dialog4.show();
                break;
            default:
                // Fallback for every mode other than 0, 1 and 2. It rebuilds the track selection
                // parameters with the track's items and type, only when the player has command 29.
                controls.TrackSelectionAdapter trackAdapter = (controls.TrackSelectionAdapter) inputObj;
                ClientHolder clientHolder = (ClientHolder) this.dialog;
                TrackGroup trackGroup = (TrackGroup) this.target;
                controls.TrackInformation track = (controls.TrackInformation) activityObj;
                // getClass() throws NullPointerException on a null adapter, so this line serves as
                // a null check.
                trackAdapter.getClass();
                // The holder is expected to also be a ClientApi, and any other type fails here
                // with ClassCastException.
                client.ClientApi clientApi = (client.ClientApi) clientHolder;
                // When this check fails nothing changes and the track popup stays open, since the
                // dismiss below sits inside the branch.
                if (clientApi.supports(29)) {
                    client.ApiExtended player = (client.ApiExtended) clientApi;
                    trackselection.TrackSelectionParameters config = player.getTrackSelectionParameters();
                    config.getClass();
                    // The builder is seeded from the player's current parameters read just above,
                    // not built from scratch.
                    trackselection.TrackSelectionParameters.Builder builder = new trackselection.TrackSelectionParameters.Builder(config);
                    // The item list is copied into an immutable list, so later changes to
                    // track.items do not affect the config.
                    builder.setOverrideForType(new trackselection.TrackSelectionOverride(trackGroup, common.ImmutableList.copyOf(track.items)));
                    // The type is taken from the track's own group info.
                    builder.setType(track.group.info.type);
                    player.setTrackSelectionParameters(new trackselection.TrackSelectionParameters(builder));
                    controls.TrackSelectionAdapterImpl adapterImpl = (controls.TrackSelectionAdapterImpl) trackAdapter;
                    // Only variant 0 updates the settings row, writing the track title into
                    // subtitle slot 1; other variants go straight to closing the popup.
                    switch (adapterImpl.variant) {
                        case 0:
                            adapterImpl.parent.settings.setSubtitle(1, track.title);
                            break;
                        default:
                            break;
                    }
                    trackAdapter.owner.popup.dismiss();
                }
                break;
        }
    }
}
