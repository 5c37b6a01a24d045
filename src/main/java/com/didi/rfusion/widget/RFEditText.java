/*
 * An AppCompatEditText with no added behaviour: each of its three constructors only passes its
 * arguments to the matching superclass constructor, so it can be created in code or from XML.
 */
package com.didi.rfusion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The kit's text field.
 */
public class RFEditText extends AppCompatEditText {
    public RFEditText(Context context) {
        super(context);
    }

    public RFEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RFEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
