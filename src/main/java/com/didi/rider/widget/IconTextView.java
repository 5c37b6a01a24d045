/*
 * A text view that uses the icon font returned by IconFontLoader for its context, supplied through
 * the parent class's getCustomTypeface hook; the constructors only pass their arguments to the
 * parent.
 */
package com.didi.rider.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.didi.rider.IconFontLoader;

public class IconTextView extends CustomTypefaceTextView {
    public IconTextView(Context context) {
        super(context);
    }
    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public IconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected Typeface getCustomTypeface() {
        return IconFontLoader.getIconFont(getContext());
    }
}
