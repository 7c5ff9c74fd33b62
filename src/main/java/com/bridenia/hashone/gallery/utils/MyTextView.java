package com.bridenia.hashone.gallery.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The media picker's text view.
 */
public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context) {
        super(context);
    }

    /**
     * The two-argument form is the one used when the view is inflated from XML.
     */
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
