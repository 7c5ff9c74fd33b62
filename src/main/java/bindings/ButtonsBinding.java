package bindings;

import android.view.View;

import com.bralarel.calculator.vault.R;

/**
 * Binding of the calculator keypad (layout_calculator_buttons): keys button0 to button19, row by row
 * [C ± % ÷] [7 8 9 x] [4 5 6 -] [1 2 3 +] [⌫ 0 . =].
 */
public final class ButtonsBinding {
    /**
     * root is the view passed to bind; each key is looked up inside it by id.
     */
    public final View root;
    public final View button0;
    public final View button1;
    public final View button2;
    public final View button3;
    public final View button4;
    public final View button5;
    public final View button6;
    public final View button7;
    public final View button8;
    public final View button9;
    public final View button10;
    public final View button11;
    public final View button12;
    public final View button13;
    public final View button14;
    public final View button15;
    public final View button16;
    public final View button17;
    public final View button18;
    public final View button19;

    /**
     * Private, so bind is the only way to build one.
     */
    private ButtonsBinding(View root) {
        this.root = root;
        // findViewById gives null for an id that is not under root, so a layout without that key
        // leaves its field null.
        this.button0 = root.findViewById(R.id.button0);
        this.button1 = root.findViewById(R.id.button1);
        this.button2 = root.findViewById(R.id.button2);
        this.button3 = root.findViewById(R.id.button3);
        this.button4 = root.findViewById(R.id.button4);
        this.button5 = root.findViewById(R.id.button5);
        this.button6 = root.findViewById(R.id.button6);
        this.button7 = root.findViewById(R.id.button7);
        this.button8 = root.findViewById(R.id.button8);
        this.button9 = root.findViewById(R.id.button9);
        this.button10 = root.findViewById(R.id.button10);
        this.button11 = root.findViewById(R.id.button11);
        this.button12 = root.findViewById(R.id.button12);
        this.button13 = root.findViewById(R.id.button13);
        this.button14 = root.findViewById(R.id.button14);
        this.button15 = root.findViewById(R.id.button15);
        this.button16 = root.findViewById(R.id.button16);
        this.button17 = root.findViewById(R.id.button17);
        this.button18 = root.findViewById(R.id.button18);
        this.button19 = root.findViewById(R.id.button19);
    }

    /**
     * Builds a new binding on each call and inflates nothing, so view must already contain the
     * keypad.
     */
    public static ButtonsBinding bind(View view) {
        return new ButtonsBinding(view);
    }
}
