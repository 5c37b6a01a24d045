/*
 * An AppCompatTextView with no added behaviour; the three constructors pass straight through, so
 * inflating from XML, with or without a default style attribute, works as it does for the
 * superclass.
 */
package com.didi.rfusion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The kit's text view.
 */
public class RFTextView extends AppCompatTextView {
    public RFTextView(Context context) {
        super(context);
    }

    public RFTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RFTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
