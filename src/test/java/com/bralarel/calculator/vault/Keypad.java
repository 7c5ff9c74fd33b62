package com.bralarel.calculator.vault;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/** Types on a calculator keypad by clicking the keys labelled with each character. */
final class Keypad {
    /**
     * Each character must equal a button label exactly, e.g. "x" for multiply. A character with no
     * matching button yields null and a NullPointerException.
     */
    static void type(View root, String keys) {
        for (int i = 0; i < keys.length(); i++) {
            key(root, String.valueOf(keys.charAt(i))).performClick();
        }
    }

    /**
     * Searches depth-first in child order and returns the first matching Button, or null if there
     * is none.
     */
    static View key(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
