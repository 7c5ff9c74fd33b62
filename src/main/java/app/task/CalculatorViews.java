package app.task;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralarel.calculator.vault.R;

/**
 * Binding of the calculator display (layout_calculator_values): the expression typed and its result. The expression
 * is read as display by some screens, as inputText or input by others; its result as resultText or result.
 */
public final class CalculatorViews {
    /**
     * The fields are typed Object, so callers cast them. display, inputText and input are one
     * TextView; resultText and result are another.
     */
    public final Object valuesRoot;
    public final Object display;
    public final Object inputText;
    public final Object resultText;
    public final Object input;
    public final Object result;

    public CalculatorViews(RelativeLayout valuesRoot, TextView display, TextView resultText) {
        this.valuesRoot = valuesRoot;
        this.display = display;
        this.inputText = display;
        this.resultText = resultText;
        this.input = display;
        this.result = resultText;
    }

    public static CalculatorViews bind(View view) {
        // The view must be a RelativeLayout with R.id.input and R.id.result inside it.
        return new CalculatorViews((RelativeLayout) view, (TextView) view.findViewById(R.id.input), (TextView) view.findViewById(R.id.result));
    }
}
