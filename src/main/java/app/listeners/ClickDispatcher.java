/*
 * Routes clicks from many screens through one listener. The constructor stores a target object and
 * an integer mode, and onClick casts the target to the type that mode expects before running that
 * screen's action. The actions are saving a note, opening speed or quality menus, rebuilding the
 * player's track selector, toggling the intruder-photo option behind a permission check,
 * refreshing a media folder, returning picked files, and moving between intro, splash and language
 * screens. They also include masking, clearing or toggling text controls. Any mode not matched
 * falls to the onboarding exit, and a target of the wrong type throws ClassCastException on the
 * first click.
 */
package app.listeners;

import camera.CameraUtils;

import abhishekti7.unicorn.filepicker.ui.FilePickerActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import model.FileItem;

import prefs.Prefs;

import com.bralarel.calculator.vault.IntroActivity1;
import com.bralarel.calculator.vault.IntroActivity2;
import com.bralarel.calculator.vault.IntruderSelfieActivity;
import com.bralarel.calculator.vault.LanguageActivity;
import com.bralarel.calculator.vault.MainActivity;
import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.SplashActivity;
import com.bralarel.calculator.vault.notes.screens.EditNoteActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.onboarding.activities.OnboardingExample1Activity;

import ads.AdCompleteHandler;
import ads.AdHelper;

import java.util.ArrayList;

import tracks.FileManager;
import tracks.FileManagerBuilder;

import controls.OptionController;
import controls.PopupMenuController;
import controls.TrackOptionAdapter;

import textinput.CheckableController;
import textinput.PasswordToggle;
import textinput.ToggleController;

import playback.Defaults;

import app.gallery.ui.MediaFolderFragment;

import player.MediaPlayer;
import player.PlayerCapabilities;
import player.PlayerRef;

/**
 * Unified OnClickListener implementation.
 *
 * The action is selected by `mode` and applied to `target`.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int mode;
    /**
     * Held as Object and cast inside each branch, so the caller must pair it with the mode whose
     * cast matches its real type.
     */
    public final Object target;

    public ClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            // ---------------------------------------------------------
            // NOTES SCREEN
            // ---------------------------------------------------------
            case 5: {
                EditNoteActivity activity = (EditNoteActivity) target;

                // Nothing is saved when validation fails; the existing noteId is passed so the
                // save applies to the note being edited.
                if (activity.validate()) {
                    // String.valueOf turns a null getText result into the text "null" rather than
                    // throwing.
                    String title = String.valueOf(activity.titleInput.getText());
                    String value = String.valueOf(activity.valueInput.getText());
                    activity.save(activity.noteId, title, value);
                }
                break;
            }
            // ---------------------------------------------------------
            // SETTINGS PANEL
            // ---------------------------------------------------------
            case 7: {
                OptionController ctrl = (OptionController) target;
                // Position 0 opens the speed menu and position 1 the quality menu, both anchored
                // on the menu's anchor view; any other position only closes the sheet.
                int idx = ctrl.getPosition();
                PopupMenuController menu = ctrl.menu;
                View btn = menu.anchorView;

                if (idx == 0) {
                    // getClass() is called only so that a null anchor view throws here, before
                    // showMenu receives it.
                    btn.getClass();
                    menu.showMenu(menu.speedMenu, btn);

                } else if (idx == 1) {
                    btn.getClass();
                    menu.showMenu(menu.qualityMenu, btn);

                } else {
                    menu.sheet.dismiss();
                }
                break;
            }

            // ---------------------------------------------------------
            // BOTTOM SHEETS / DIALOGS
            // ---------------------------------------------------------
            case 6: {
                PopupMenuController menu = ((TrackOptionAdapter) target).menu;

                // Runs only when a player exists and reports support for capability 29; otherwise
                // the click does nothing and the sheet stays open.
                if (menu.player != null && (((PlayerCapabilities) menu.player).supports(29))) {
                    FileManager selector = ((MediaPlayer) menu.player).getTrackSelector();
                    PlayerRef player = menu.player;

                    int flag = Defaults.FLAG;
                    selector.getClass();
                    // The selector is not changed in place: a builder is seeded from the current
                    // one and adjusted, and a new FileManager built from it replaces the player's
                    // selector.
                    FileManagerBuilder builder = new FileManagerBuilder(selector);
                    builder.setMode(1);
                    builder.setLimit(1);

                    selector = new FileManager(builder);
                    ((MediaPlayer) player).setTrackSelector(selector);

                    // After the rebuild, option row 1 shows the auto track-selection label, so the
                    // visible list matches the new selector.
                    String defaultText = menu.getResources().getString(R.string.exo_track_selection_auto);
                    menu.optionAdapter.setOption(1, defaultText);
                    menu.sheet.dismiss();
                }
                break;
            }

            case 8: {
                PopupMenuController menu = ((TrackOptionAdapter) target).menu;
                if (menu.player != null && ((PlayerCapabilities) menu.player).supports(29)) {
                    FileManager selector = ((MediaPlayer) menu.player).getTrackSelector();
                    PlayerRef player = menu.player;

                    selector.getClass();
                    FileManagerBuilder builder = new FileManagerBuilder(selector);
                    // Same rebuild as mode 6, but with mode 3 and sortMode -3, and the option
                    // label is left as it was.
                    builder.setMode(3);
                    builder.sortMode = -3;

                    selector = new FileManager(builder);
                    ((MediaPlayer) player).setTrackSelector(selector);
                    menu.sheet.dismiss();

                }
                break;
            }
            // ---------------------------------------------------------
            // INTRUDER SELFIE
            // ---------------------------------------------------------
            case 3: {
                IntruderSelfieActivity host = (IntruderSelfieActivity) target;

                // Ask for the permissions and switch the option off unless they are all held
                String[] perms = host.cameraPermissions;
                boolean granted = true;
                // Below Android 11, each listed permission is checked in order, and the loop stops
                // at the first one whose check is not 0. From Android 11 on, only camera access
                // and all-files storage access are checked, whatever the array holds.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    int a = 0, b = perms.length;
                    while (a < b) {
                        String d = perms[a];
                        if (CameraUtils.checkPermission(host, d) == 0) {
                            a++;
                            continue;
                        }
                        granted = false;
                        break;
                    }
                } else {
                    int a = CameraUtils.checkPermission(host, "android.permission.CAMERA");
                    if (!Environment.isExternalStorageManager() || a != 0) {
                        granted = false;
                    }
                }
                if (!granted) {
                    // On any missing permission the request is raised with code 100, and both the
                    // preference and the switch are forced off. The option therefore cannot stay
                    // on without access, and the break skips the toggle below.
                    host.requestPermissions(perms, 100);
                    Prefs.instance().set("0", "CAL_TAKEPHOTO");
                    ((SwitchMaterial) host.binding.takePhoto).setChecked(false);
                    break;
                }

                // Logic that runs after permissions are granted
                if (((SwitchMaterial) host.binding.takePhoto).isChecked()) {
                    ((SwitchMaterial) host.binding.takePhoto).setChecked(false);
                    Prefs.instance().set("0", "CAL_TAKEPHOTO");
                } else {
                    ((SwitchMaterial) host.binding.takePhoto).setChecked(true);
                    Prefs.instance().set("1", "CAL_TAKEPHOTO");
                }
                break;
            }

            // ---------------------------------------------------------
            // MEDIA PICKER
            // ---------------------------------------------------------
            case 12: {
                MediaFolderFragment fragment = (MediaFolderFragment) target;
                // Refresh is skipped while the fragment is not ready, so clicks before that point
                // have no effect.
                if (fragment.isReady()) {
                    fragment.refresh();
                }
                break;
            }
            // ---------------------------------------------------------
            // FILE PICKER + INTROS + SPLASH + TEXT FIELDS + ONBOARDING
            // ---------------------------------------------------------
            case 0:
                FilePickerActivity picker = (FilePickerActivity) target;
                Intent result = new Intent();
                if (picker.config.showFolders) {
                    // Only the directory currently shown is returned
                    picker.selectedFiles.clear();
                    ArrayList selected = picker.selectedFiles;
                    ArrayList history = picker.h0;
                    // The path of the last FileItem in h0 becomes the single returned entry; an
                    // empty h0 would throw IndexOutOfBoundsException.
                    selected.add(((FileItem) history.get(history.size() - 1)).path);
                }
                // Outside folder mode, the files already collected in selectedFiles are returned
                // as they are under the filePaths extra.
                result.putStringArrayListExtra("filePaths", picker.selectedFiles);
                picker.setResult(picker.config.requestCode, result);
                // setResult keeps only the latest code, so the caller receives -1, which is
                // Activity.RESULT_OK.
                picker.setResult(-1, result);
                picker.finish();
                break;

            case 1:
                IntroActivity1 ob1 = (IntroActivity1) target;
                ob1.startActivity(new Intent(ob1, IntroActivity2.class));
                // The slide animation is set right after startActivity so it applies to this
                // transition; finish keeps the first intro off the back stack.
                ob1.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                ob1.finish();
                break;

            case 2:
                IntroActivity2 ob2 = (IntroActivity2) target;
                ob2.startActivity(new Intent(ob2, MainActivity.class));
                // Finishing the intro keeps back navigation from MainActivity from returning here;
                // the ad request follows with a handler built with mode 2.
                ob2.finish();

                AdHelper.showAd(ob2,  new AdCompleteHandler(2));
                break;

            case 4:
                SplashActivity sp = (SplashActivity) target;
                // The splash screen leads to language selection and removes itself from the back
                // stack.
                sp.startActivity(new Intent(sp, LanguageActivity.class));
                sp.finish();
                break;

            case 11: {
                PasswordToggle pinToggle = (PasswordToggle) target;
                TextView field = pinToggle.passwordField;

                if (field != null) {
                    // The cursor position is saved before the masking changes and put back
                    // afterwards; a negative value means no selection and is not restored.
                    int pos = field.getSelectionEnd();
                    // A field currently masked by PasswordTransformationMethod switches to plain
                    // text; any other state, including no method at all, becomes masked.
                    if (pinToggle.passwordField != null && pinToggle.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        pinToggle.passwordField.setTransformationMethod(null);
                    } else {
                        pinToggle.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (pos >= 0) {
                        pinToggle.passwordField.setSelection(pos);
                    }
                    // refresh is called only after the field's masking has changed.
                    pinToggle.refresh();
                }
                break;
            }

            case 9: {
                ToggleController clearBtn = (ToggleController) target;

                // With no edit text the click does nothing; a null Editable skips the clear but
                // still triggers refresh.
                if (clearBtn.editText != null) {
                    Editable txt = clearBtn.editText.getText();
                    if (txt != null) txt.clear();
                    clearBtn.refresh();
                }
                break;
            }
            case 10: {
                CheckableController toggle = (CheckableController) target;
                toggle.toggle();
                break;
            }

            default: {
                // Every mode not matched above, not just one value, lands here, so such targets
                // must be an OnboardingExample1Activity.
                OnboardingExample1Activity ob4 = (OnboardingExample1Activity) target;
                ob4.finish();
                Intent obIntent = new Intent(ob4.getApplicationContext(), SplashActivity.class);
                // The started SplashActivity receives main=true, while the onboarding screen has
                // already been finished.
                obIntent.putExtra("main", true);
                ob4.startActivity(obIntent);
                ob4.overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit);
                break;
            }
        }
    }

}
