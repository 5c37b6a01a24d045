/*
 * Text view that applies the typeface returned by the subclass's getCustomTypeface from each of
 * its three constructors, right after the AppCompat superclass has finished setting up.
 */
package com.didi.rider.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class CustomTypefaceTextView extends AppCompatTextView {

    public CustomTypefaceTextView(Context context) {
        super(context);
        applyCustomTypeface();
    }

    public CustomTypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomTypeface();
    }

    public CustomTypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomTypeface();
    }

    private void applyCustomTypeface() {
        setTypeface(getCustomTypeface());
    }
    /**
     * Runs during construction, before the subclass's own instance fields are initialised, so
     * implementations must not depend on those fields.
     */
    protected abstract Typeface getCustomTypeface();
}
