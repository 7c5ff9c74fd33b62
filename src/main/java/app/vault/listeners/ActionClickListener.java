/*
 * Handles five different button clicks in one listener: the kind field picks the action, and host
 * and payload are cast to whatever that action expects. The actions are saving a security question
 * and answer and then showing a confirmation popup with a countdown, picking a language in a list
 * adapter, deleting and re-saving an open note, leaving a dialog for the intruder selfie screen,
 * and paging through onboarding. Because each case casts its two objects, a kind paired with the
 * wrong host or payload types fails with ClassCastException only when the view is clicked.
 * Settings are written through the Prefs singleton, and screen state lives in fields of the host
 * activities.
 */
package app.vault.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import app.vault.media.LanguageAdapter;
import app.vault.media.TextItemHolder;

import prefs.Prefs;
import databinding.SecurityQuestionBinding;
import notedata.Note;
import noteaction.NoteAction;
import kotlin.jvm.internal.Intrinsics;
import timers.CountdownTimer;
import inputs.NoteInputView;
import databinding.ActivitySetupBinding;
import kotlin.jvm.internal.Ref;

import com.bralarel.calculator.vault.IntruderSelfieActivity;
import com.bralarel.calculator.vault.LanguageActivity;
import com.bralarel.calculator.vault.R;
import com.bralarel.calculator.vault.SecurityQuestionSetupActivity;
import com.bralarel.calculator.vault.SplashActivity;
import com.bralarel.calculator.vault.notes.screens.EditNoteActivity;
import com.onboarding.activities.OnboardingExample1Activity;

import java.util.List;

/**
 * All three fields are final and set once, so each view action needs its own instance.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs
    public final int kind;
    /**
     * The object the action works on, cast per kind: a setup activity, a language adapter, the
     * note editor, a dialog or the onboarding activity.
     */
    public final Object host;
    /**
     * Second value for the action, cast per kind: a Ref holding the question list, the language
     * string, the Note, the Activity to launch from, or a setup binding.
     */
    public final Object payload;

    /**
     * Arguments are ordered host, kind, payload, unlike the field order and unlike
     * MediaItemClickListener, which takes kind last.
     */
    public ActionClickListener(Object h, int k, Object p) {
        this.kind = k;
        this.host = h;
        this.payload = p;
    }

    @Override
    public final void onClick(View v) {
        int k = this.kind;
        Object p = this.payload;
        Object h = this.host;
        switch (k) {
            case 0:
                SecurityQuestionSetupActivity securityQuestionSetupActivity = (SecurityQuestionSetupActivity) h;
                Ref.ObjectRef questionList = (Ref.ObjectRef) p;
                int i2 = SecurityQuestionSetupActivity.defaultIndex;
                // The Kotlin Intrinsics checks throw a NullPointerException naming the parameter
                // if a captured value is null.
                Intrinsics.checkNotNullParameter(securityQuestionSetupActivity, "this$0");
                Intrinsics.checkNotNullParameter(questionList, "$questions");
                SecurityQuestionBinding securityQuestionBinding = securityQuestionSetupActivity.binding;
                Intrinsics.checkNotNull(securityQuestionBinding);
                // An empty answer shows a toast and returns before anything is written to Prefs.
                if (((EditText) securityQuestionBinding.answerInput).getText().toString().length() == 0) {
                    Toast.makeText(securityQuestionSetupActivity, securityQuestionSetupActivity.getResources().getString(R.string.please_add_anwser), Toast.LENGTH_SHORT).show();
                    return;
                }
                // selectedIndex is stored as text and parsed back on the question lookup below, so
                // it must hold a decimal index within the question list or parseInt or get will
                // throw.
                Prefs.getInstance().put(securityQuestionSetupActivity.selectedIndex, "SEC_QUESTION_POS");
                Prefs prefs = Prefs.getInstance();
                SecurityQuestionBinding securityQuestionBinding2 = securityQuestionSetupActivity.binding;
                Intrinsics.checkNotNull(securityQuestionBinding2);
                prefs.put(((EditText) securityQuestionBinding2.answerInput).getText().toString(), "SEC_ANSWER");
                // The index picks the question text for the popup; for example, selectedIndex "2"
                // shows the third entry of the list held in the Ref.
                Object obj = ((List) questionList.element).get(Integer.parseInt(securityQuestionSetupActivity.selectedIndex));
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                String str = (String) obj;
                SecurityQuestionBinding securityQuestionBinding3 = securityQuestionSetupActivity.binding;
                Intrinsics.checkNotNull(securityQuestionBinding3);
                String obj2 = ((EditText) securityQuestionBinding3.answerInput).getText().toString();
                Intrinsics.checkNotNullParameter(obj2, "answer");
                // Confirmation popup showing the saved question and answer
                Dialog dialog = new Dialog(securityQuestionSetupActivity);
                // FEATURE_NO_TITLE removes the dialog title bar; the transparent ColorDrawable lets
                // the popup layout's own shape show through.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // With cancel turned off, neither back nor an outside touch closes the popup, so
                // the OK card is the only way out.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.popup_got_it_security);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView textView = (TextView) dialog.findViewById(R.id.tvPosButton);
                CardView cardView = (CardView) dialog.findViewById(R.id.tvOK);
                TextView textView2 = (TextView) dialog.findViewById(R.id.tvQuestionKey);
                TextView textView3 = (TextView) dialog.findViewById(R.id.tvAnswer);
                TextView textView4 = (TextView) dialog.findViewById(R.id.tvTip);
                textView2.setText(str);
                textView3.setText(obj2);
                // The OK card starts disabled at half opacity; the CountdownTimer started below is
                // given this card, the button label and the dialog.
                cardView.setEnabled(false);
                cardView.setAlpha(0.5f);
                // The tip text is the tip_guide format string filled with the literal argument
                // shown.
                String string = dialog.getContext().getString(R.string.tip_guide, "11112222");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                textView4.setText(string);
                new CountdownTimer(textView, dialog, cardView).start();
                // Tapping OK is handled by SkipEmailClickListener, which gets the activity and
                // this dialog.
                cardView.setOnClickListener(new SkipEmailClickListener(securityQuestionSetupActivity, dialog));
                dialog.show();
                return;
            case 1:
                LanguageAdapter languageAdapter = (LanguageAdapter) h;
                String str2 = (String) p;
                int i3 = TextItemHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$item");
                // The choice is stored on both the activity and the adapter, and refresh redraws
                // the list so the highlighted row matches the new choice.
                LanguageActivity languageActivity = (LanguageActivity) languageAdapter.activity;
                languageActivity.getClass();
                languageActivity.selectedLanguage = str2;
                languageAdapter.selected = str2;
                languageAdapter.refresh();
                return;
            case 2:
                EditNoteActivity editNoteActivity = (EditNoteActivity) h;
                Note note = (Note) p;
                int i4 = EditNoteActivity.defaultMode;
                Intrinsics.checkNotNullParameter(editNoteActivity, "this$0");
                Intrinsics.checkNotNullParameter(note, "$note");
                // The note is changed only when an existing note is being edited; for a new note
                // the click does nothing.
                if (editNoteActivity.isExistingNote()) {
                    NoteAction noteAction = NoteAction.DELETE;
                    // The note is first handed to the repository with DELETE, and then saveNote
                    // stores the current title and value text under the same noteId.
                    editNoteActivity.noteRepository.handle(note, noteAction);
                    NoteInputView noteInputView = editNoteActivity.titleInput;
                    if (noteInputView == null) {
                        // A title or value input that was never set throws
                        // UninitializedPropertyAccessException instead of saving an empty note.
                        Intrinsics.throwUninitializedPropertyAccessException("titleInput");
                        throw null;
                    }
                    String valueOf = String.valueOf(noteInputView.getText());
                    NoteInputView noteInputView2 = editNoteActivity.valueInput;
                    if (noteInputView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("valueInput");
                        throw null;
                    }
                    String valueOf2 = String.valueOf(noteInputView2.getText());
                    Integer noteId = editNoteActivity.noteId;
                    // An existing note needs a non-null noteId here; a null id throws before
                    // saveNote runs.
                    Intrinsics.checkNotNull(noteId);
                    editNoteActivity.saveNote(noteId, valueOf, valueOf2);
                    return;
                }
                return;
            case 3:
                Dialog dialog2 = (Dialog) h;
                Activity activity = (Activity) p;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // The dialog is dismissed before the intruder selfie screen starts, and
                // CAL_INTRUDER is then set to "0".
                dialog2.dismiss();
                activity.startActivity(new Intent(activity, IntruderSelfieActivity.class));
                Prefs.getInstance().put("0", "CAL_INTRUDER");
                return;
            default:
                // The default branch runs for every kind other than 0 to 3.
                OnboardingExample1Activity onboardingExample1Activity = (OnboardingExample1Activity) h;
                ActivitySetupBinding activitySetupBinding = (ActivitySetupBinding) p;
                int i5 = OnboardingExample1Activity.defaultPage;
                Intrinsics.checkNotNullParameter(onboardingExample1Activity, "this$0");
                Intrinsics.checkNotNullParameter(activitySetupBinding, "$this_apply");
                ActivitySetupBinding activitySetupBinding2 = onboardingExample1Activity.binding;
                if (activitySetupBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (((ViewPager2) activitySetupBinding2.viewPager).getCurrentItem() >= ((ViewPager2) activitySetupBinding.viewPager).getAdapter().getItemCount() - 1) {
                    // On the last page: leave onboarding for the splash screen
                    onboardingExample1Activity.finish();
                    // The extra "main" = true goes to SplashActivity along with the intent.
                    Intent intent = new Intent(onboardingExample1Activity.getApplicationContext(), SplashActivity.class);
                    intent.putExtra("main", true);
                    onboardingExample1Activity.startActivity(intent);
                    // Called right after startActivity, this swaps the default screen change for
                    // the slide-left enter and exit animations.
                    onboardingExample1Activity.overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit);
                } else {
                    ViewPager2 viewPager2 = (ViewPager2) activitySetupBinding.viewPager;
                    ActivitySetupBinding activitySetupBinding3 = onboardingExample1Activity.binding;
                    if (activitySetupBinding3 != null) {
                        // Moves one page forward with smooth scrolling; for example, with three
                        // pages a click on index 0 goes to 1, and a click on index 2 takes the
                        // finish branch because 2 >= 3 - 1.
                        viewPager2.setCurrentItem(((ViewPager2) activitySetupBinding3.viewPager).getCurrentItem() + 1, true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
