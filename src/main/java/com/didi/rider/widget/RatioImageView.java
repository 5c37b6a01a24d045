/*
 * The normal measurement runs first, and only then is the height replaced using the drawable's
 * intrinsic size, so the width the layout chose is kept.
 */
package com.didi.rider.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that takes its width from the layout and its height from the image's own
 * height-to-width ratio, so a full-width picture shows whole.
 */
public class RatioImageView extends AppCompatImageView {

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        // With no drawable, or one without an intrinsic size (a colour reports -1), the standard
        // measurement stands.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        // Integer arithmetic truncates: width 1080 with a 400x300 image gives 1080*300/400 = 810,
        // and the height set here does not consult heightMeasureSpec.
        setMeasuredDimension(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }
}
