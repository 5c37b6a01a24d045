/*
 * Image view that clips its drawing to a rounded rectangle with separate corner radii. The radii
 * are read once from XML attributes when the view is constructed, and the view size is cached
 * after each layout pass. onDraw builds a clip path from both and lets the normal image drawing
 * happen inside it.
 */
package com.didi.global.globaluikit.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.didi.global.globaluikit.button.R;

public class LEGORoundImageView extends AppCompatImageView {
    private float radius;

    private float leftTopRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float leftBottomRadius;

    private float viewWidth;
    private float viewHeight;

    public LEGORoundImageView(Context context) {
        this(context, null);
    }

    public LEGORoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LEGORoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.custom_Round_Image_View);
        radius = array.getDimension(R.styleable.custom_Round_Image_View_radius, 0);
        // A nonzero uniform radius overrides all four corner attributes. For example, radius 8dp
        // together with left_top 4dp gives 8dp on every corner.
        if (radius != 0) {
            leftTopRadius = rightTopRadius = leftBottomRadius = rightBottomRadius = radius;
        } else {
            leftBottomRadius = array.getDimension(R.styleable.custom_Round_Image_View_left_bottom_radius, 0);
            leftTopRadius = array.getDimension(R.styleable.custom_Round_Image_View_left_top_radius, 0);
            rightTopRadius = array.getDimension(R.styleable.custom_Round_Image_View_right_top_radius, 0);
            rightBottomRadius = array.getDimension(R.styleable.custom_Round_Image_View_right_bottom_radius, 0);
        }
        array.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw; until the first layout both values are 0, so the clip path is
        // degenerate.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.moveTo(leftTopRadius, 0);
        path.lineTo(viewWidth - rightTopRadius, 0);
        // Each corner is a quadratic curve with the corner point as its control, which is close to
        // a circular arc but not equal to one.
        path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
        path.lineTo(viewWidth, viewHeight - rightBottomRadius);
        path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
        path.lineTo(leftBottomRadius, viewHeight);
        path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
        path.lineTo(0, leftTopRadius);
        path.quadTo(0, 0, leftTopRadius, 0);
        // The clip is applied before super.onDraw so the image is painted only inside the path;
        // the path is rebuilt on every draw.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
