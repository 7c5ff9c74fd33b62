package com.bralarel.calculator.vault;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bralarel.calculator.vault.custom.spiner.SpinnerTextView;

import java.util.ArrayList;
import java.util.Arrays;

import app.vault.listeners.ActionClickListener;
import app.vault.listeners.FocusListener;
import app.vault.listeners.SecurityQuestionClickListener;
import databinding.SecurityQuestionBinding;
import kotlin.jvm.internal.Ref;
import spinner.SpinnerItemListener;
import spinner.SpinnerListAdapter;

/**
 * Sets the recovery question: one of five picked in the spinner, and its answer. Saving stores SEC_QUESTION_POS and
 * SEC_ANSWER and shows the reset code; skip asks first.
 */
public final class SecurityQuestionSetupActivity extends AppCompatActivity implements SpinnerItemListener {
    public static int defaultIndex = 0;
    public static int instanceCode = 0;
    public SecurityQuestionBinding binding;
    /** Index of the chosen question in the list, as text: the spinner's row click writes it. */
    public String selectedIndex = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_security_question, null, false);
        binding = new SecurityQuestionBinding(view, view.findViewById(R.id.llHomeBack), view.findViewById(R.id.frSkip),
                view.findViewById(R.id.spinner), view.findViewById(R.id.edtAnswer), view.findViewById(R.id.frSubmit));
        setContentView(view);

        // The same five questions, in the same order, as AnswerQuestionSetupActivity reads SEC_QUESTION_POS against.
        Ref.ObjectRef questions = new Ref.ObjectRef();
        ArrayList<String> items = new ArrayList<>(Arrays.asList(getString(R.string.what_are_born), getString(R.string.what_favorite_movie),
                getString(R.string.what_fathers_name), getString(R.string.what_favorite_pet), getString(R.string.what_high_scool)));
        questions.element = items;

        SpinnerListAdapter adapter = new SpinnerListAdapter();
        adapter.items = items;
        // Row clicks come back to this activity as its SpinnerItemListener.
        adapter.mListener = this;
        adapter.hasHeader = true;
        // With -1, no row is marked as chosen when the list first opens.
        adapter.selectedPosition = -1;
        SpinnerTextView spinner = (SpinnerTextView) binding.spinner;
        // The layout cannot set the spinner's own attributes (see ThemeAttrs): after the first pick the list leaves out
        // the chosen question.
        spinner.arrowAnimationEnabled = true;
        spinner.setAdapter(adapter);
        // selectedIndex must parse to an index within the five questions. Its starting value "0"
        // shows the first question.
        spinner.setText(items.get(Integer.parseInt(selectedIndex)));

        ((LinearLayout) binding.back).setOnClickListener(new SecurityQuestionClickListener(this, 0));
        ((FrameLayout) binding.skip).setOnClickListener(new SecurityQuestionClickListener(this, 1));
        ((FrameLayout) binding.submit).setOnClickListener(new ActionClickListener(this, 0, questions));
        ((EditText) binding.answerInput).setOnFocusChangeListener(new FocusListener(this, 2));
    }
}
