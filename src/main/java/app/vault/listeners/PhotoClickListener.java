/*
 * Handles the photo screen's buttons, chosen by an action code: 0 and 2 both start media picking,
 * 1 opens a create-folder dialog, 3 goes back, and any other code toggles selection of every item
 * in the current tab. Picking and folder creation both close the floating action menu afterwards.
 * The dialog links its name field to a PhotoFocusListener and its add button to a
 * NewFolderClickListener, which receives the field, the dialog and the activity.
 */
package app.vault.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import app.vault.media.FileAdapter;

import databinding.ActivityPhotoBinding;

import com.bralarel.calculator.vault.PhotoActivity;
import com.bralarel.calculator.vault.R;

public final class PhotoClickListener implements View.OnClickListener {
    public final int action;
    public final PhotoActivity activity;

    public PhotoClickListener(PhotoActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Identical to action 2.
                activity.pickMedia();
                activity.closeFabMenu();
                return;
            case 1:
                {
                    Dialog dialog = new Dialog(activity);
                    // The no-title feature must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Cancelable, so the back key dismisses the dialog without creating a folder.
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.popup_create_folder);
                    Window window = dialog.getWindow();
                    // A transparent window background removes the default dialog backdrop, so only
                    // the popup layout's own views are drawn.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    View addButton = (CardView) dialog.findViewById(R.id.tvAdd);
                    EditText nameInput = (EditText) dialog.findViewById(R.id.edtNameFolder);
                    // Focus listener code 1 posts PhotoKeyboardRunnable code 1 for this field. It
                    // is registered before requestFocus so that the focus gained there reaches it.
                    nameInput.setOnFocusChangeListener(new PhotoFocusListener(1, nameInput, activity));
                    nameInput.requestFocus();
                    // Action 0 of NewFolderClickListener receives the name field, the dialog and
                    // the activity together.
                    addButton.setOnClickListener(new NewFolderClickListener(nameInput, dialog, activity, 0));
                    dialog.show();
                    // The menu is closed as soon as the dialog is shown, without waiting for the
                    // dialog's outcome.
                    activity.closeFabMenu();
                    return;
                }
            case 2:
                activity.pickMedia();
                activity.closeFabMenu();
                return;
            case 3:
                activity.onBackPressed();
                return;
            default:
                {
                    // Toggles selection of every item in the current tab.
                    if (activity.selectAllState == 0) {
                        // Only the adapter of the visible tab changes: tab 0 uses the first
                        // adapter and any other tab index uses the second. selectAllState is a
                        // single flag shared by both tabs, so switching tabs keeps the state from
                        // the previous one.
                        if (activity.currentTab == 0) {
                            FileAdapter adapter = activity.firstTabAdapter;
                            adapter.selectAll(true);
                        } else {
                            FileAdapter adapter = activity.secondTabAdapter;
                            adapter.selectAll(true);
                        }
                        ActivityPhotoBinding binding = activity.binding;
                        binding.selectAllIcon.setImageResource(R.drawable.ic_done_circle);
                        activity.selectAllState = 1;
                    } else {
                        // Any non-zero state counts as all selected, so this branch clears the
                        // current tab's selection, shows the unchecked icon and resets the flag to
                        // 0.
                        if (activity.currentTab == 0) {
                            FileAdapter adapter = activity.firstTabAdapter;
                            adapter.selectAll(false);
                        } else {
                            FileAdapter adapter = activity.secondTabAdapter;
                            adapter.selectAll(false);
                        }
                        ActivityPhotoBinding binding = activity.binding;
                        binding.selectAllIcon.setImageResource(R.drawable.ic_uncheck);
                        activity.selectAllState = 0;
                    }
                    return;
                }
        }
    }
}
