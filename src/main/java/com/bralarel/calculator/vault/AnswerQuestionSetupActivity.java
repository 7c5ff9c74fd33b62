/*
 * Sets up the security question screen: it inflates the layout, checks that each required view
 * exists, and wraps them in a SharedBinding. It fills one EditText with the question stored at the
 * saved position and wires the back row and submit frame to AnswerQuestionClickListener variants 0
 * and 1. It gives the other EditText a FocusListener and focus, then hands the lock overlay to
 * initLockScreen. The two lock callbacks only toggle that overlay's visibility.
 */
package com.bralarel.calculator.vault;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.vault.listeners.AnswerQuestionClickListener;
import app.vault.listeners.BaseActivity;
import app.vault.listeners.FocusListener;

import com.bralarel.calculator.vault.databinding.LockScreenBinding;

import java.util.List;

import prefs.Prefs;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import databinding.SharedBinding;

public final class AnswerQuestionSetupActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public SharedBinding binding;
    /**
     * Kept as the string read from preferences; onCreate parses it, so it must hold a decimal
     * integer from 0 to 4, the indices of the five questions.
     */
    public String selectedQuestionPos = "0";

    /**
     * Hides the lock overlay held in binding.h.
     */
    @Override
    public final void onScreenReady() {
        ((LockScreenBinding) this.binding.h).root.setVisibility(View.GONE);
    }

    /**
     * Shows the overlay in binding.h again.
     */
    @Override
    public final void onScreenLocked() {
        ((LockScreenBinding) this.binding.h).root.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_answer_question_setup, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception at
        // the end can name the missing view by its resource name.
        int i = R.id.edtAnswer;
        EditText editText = (EditText) ViewFinder.findChildView(view, R.id.edtAnswer);
        if (editText != null) {
            i = R.id.edtQuestion;
            EditText editText2 = (EditText) ViewFinder.findChildView(view, R.id.edtQuestion);
            if (editText2 != null) {
                i = R.id.frSubmit;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(view, R.id.frSubmit);
                if (frameLayout != null) {
                    i = R.id.input_text;
                    TextView textView = (TextView) ViewFinder.findChildView(view, R.id.input_text);
                    if (textView != null) {
                        i = R.id.llHomeBack;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(view, R.id.llHomeBack);
                        if (linearLayout != null) {
                            i = R.id.lockScreen;
                            View findChildView = ViewFinder.findChildView(view, R.id.lockScreen);
                            if (findChildView != null) {
                                // The lock screen include gets its own LockScreenBinding, which
                                // the activity later reads back as binding.h.
                                LockScreenBinding bind = LockScreenBinding.bind(findChildView);
                                i = R.id.rlTopAction;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(view, R.id.rlTopAction);
                                if (relativeLayout != null) {
                                    // Which field holds which view follows the constructor's
                                    // argument order: the lock binding is read back as h, the back
                                    // row as g and the submit frame as e.
                                    SharedBinding binding2 = new SharedBinding((RelativeLayout) view, editText, editText2, frameLayout, textView, linearLayout, bind, relativeLayout, 1);
                                    binding = binding2;
                                    RelativeLayout root = binding2.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    setContentView(root);

                                    // The five question strings in fixed order; the stored
                                    // position picks one, so reordering them changes which
                                    // question an existing setting shows.
                                    List questions = CollectionsKt.mutableListOf(new String[]{getResources().getString(R.string.what_are_born), getResources().getString(R.string.what_favorite_movie), getResources().getString(R.string.what_fathers_name), getResources().getString(R.string.what_favorite_pet), getResources().getString(R.string.what_high_scool)});
                                    // A missing preference falls back to "0", the first question.
                                    // A value that is not a number throws NumberFormatException,
                                    // and one outside 0 to 4 throws IndexOutOfBoundsException when
                                    // used as an index below.
                                    this.selectedQuestionPos = (String) Prefs.getInstance().getString("SEC_QUESTION_POS", "0");
                                    ((EditText) this.binding.d).setText((CharSequence) questions.get(Integer.parseInt(this.selectedQuestionPos)));
                                    ((LinearLayout) this.binding.g).setOnClickListener(new AnswerQuestionClickListener(this, 0));
                                    ((FrameLayout) this.binding.e).setOnClickListener(new AnswerQuestionClickListener(this, 1));
                                    ((EditText) this.binding.c).setOnFocusChangeListener(new FocusListener(this, 0));
                                    ((EditText) this.binding.c).requestFocus();
                                    // The overlay root is bound again into a fresh
                                    // LockScreenBinding before initLockScreen receives it.
                                    initLockScreen(LockScreenBinding.bind(((LockScreenBinding) this.binding.h).root));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
