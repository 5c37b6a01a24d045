/*
 * A FrameLayout that can cap its measured width and height. The caps come from the rf_max_width
 * and rf_max_height attributes at construction or from the setters. onMeasure rewrites the
 * incoming measure specs before handing them to FrameLayout, so the layout and its children are
 * measured within the capped size. A cap of 0 or less leaves that dimension unconstrained.
 */
package com.didi.rfusion.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.rfusion.R;

/**
 * RFSuperFrameLayout 提供额外的能力
 * 1. 限制最大宽度/高度的能力
 */
public class RFSuperFrameLayout extends FrameLayout {
    /**
     * Pixel caps; 0, the default when the attribute is absent, means no cap.
     */
    private int maxHeight = 0;
    private int maxWidth = 0;

    public RFSuperFrameLayout(@NonNull final Context context) {
        this(context, null);
    }

    public RFSuperFrameLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RFSuperFrameLayout(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        final TypedArray attributes = getContext().obtainStyledAttributes(attrs,
                R.styleable.RFSuperFrameLayout
        );

        // getDimension returns pixels as a float, which the cast truncates; e.g. 120.7 becomes
        // 120.
        maxHeight = (int) attributes.getDimension(R.styleable.RFSuperFrameLayout_rf_max_height,
                maxHeight);

        maxWidth = (int) attributes.getDimension(R.styleable.RFSuperFrameLayout_rf_max_width,
                maxWidth);

        // Returns the TypedArray to the framework; it must not be read after this.
        attributes.recycle();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int newHeightMeasureSpec = heightMeasureSpec;
        if (maxHeight > 0) {
            final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            switch (heightMode) {
                // With no parent limit, the cap becomes an upper bound rather than an exact size,
                // so content smaller than maxHeight still wraps.
                case MeasureSpec.UNSPECIFIED:
                    newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.AT_MOST:
                    // Keeps the mode and takes the smaller size: AT_MOST 800 with maxHeight 500
                    // becomes AT_MOST 500, while AT_MOST 300 stays 300.
                    newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(heightSize, maxHeight), heightMode);
                    break;
                case MeasureSpec.EXACTLY:
                    // Even an exact size is shrunk, so an EXACTLY 800 height with maxHeight 500
                    // measures to exactly 500.
                    newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(heightSize, maxHeight), heightMode);
                    break;
            }
        }
        int newWidthMeasureSpec = widthMeasureSpec;
        if (maxWidth > 0) {
            final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            switch (widthMode) {
                case MeasureSpec.UNSPECIFIED:
                    newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.AT_MOST:
                    newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(widthSize, maxWidth), widthMode);
                    break;
                case MeasureSpec.EXACTLY:
                    newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(widthSize, maxWidth), widthMode);
                    break;

            }
        }
        // Passing the rewritten specs to FrameLayout makes both its own size and its children's
        // measurement respect the caps.
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }

    /**
     * Takes pixels; an unchanged value skips relayout, while any new value, including 0 to remove
     * the cap, triggers requestLayout so onMeasure runs again.
     */
    public void setMaxHeight(final int maxHeight) {
        if (this.maxHeight == maxHeight) {
            return;
        }
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void setMaxWidth(final int maxWidth) {
        if (this.maxWidth == maxWidth) {
            return;
        }
        this.maxWidth = maxWidth;
        requestLayout();
    }
}
