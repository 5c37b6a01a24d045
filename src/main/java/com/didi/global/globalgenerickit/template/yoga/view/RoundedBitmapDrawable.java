/*
 * Draws a bitmap clipped to a rounded rectangle with its own radius for each corner, and can
 * outline it with a stroke. The bitmap is painted through a clamped BitmapShader on the fill
 * paint. onBoundsChange builds a scale matrix that stretches the bitmap to the bounds and marks it
 * dirty, and draw then hands that matrix to the shader before filling the rounded path. When the
 * stroke width is positive, the stroke is drawn on a rectangle inset by half that width. Alpha and
 * the color filter apply to the fill only.
 */
package com.didi.global.globalgenerickit.template.yoga.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义圆角 Bitmap Drawable
 */
public class RoundedBitmapDrawable extends Drawable {

    private Bitmap bitmap;
    private BitmapShader shader;
    private Paint strokePaint;
    private Paint fillPaint;
    private int width;
    private int height;
    /**
     * Holds an x,y radius pair for each corner, clockwise from top-left, which is the layout
     * Path.addRoundRect reads.
     */
    private float[] radii = new float[8];
    private RectF bounds;
    private Matrix matrix;
    /**
     * Set when the bounds change so the next draw pushes the new scale matrix into the shader,
     * then cleared.
     */
    private boolean dirty = true;
    private boolean hasStroke = false;
    private float strokeWidth;
    private final Path path;

    public RoundedBitmapDrawable(@NonNull Bitmap bitmap, CornerRadii radii) {
        this.bitmap = bitmap;
        this.shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        // Each corner gets the same x and y radius, so every corner is a circular arc.
        this.radii[0] = this.radii[1] = radii.getTopLeft();
        this.radii[2] = this.radii[3] = radii.getTopRight();
        this.radii[4] = this.radii[5] = radii.getBottomRight();
        this.radii[6] = this.radii[7] = radii.getBottomLeft();
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setShader(shader);
        bounds = new RectF();
        matrix = new Matrix();
        path = new Path();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.bounds.set(bounds);
        // A zero-sized bitmap skips scaling to avoid dividing by zero, and the matrix keeps its
        // earlier scale. Example: a 100x50 bitmap in 200x200 bounds gives scales 2 and 4, which
        // stretches it non-uniformly.
        if (height != 0 && width != 0) {
            float scaleX = this.bounds.width() * 1.0F / width;
            float scaleY = this.bounds.height() * 1.0F / height;
            matrix.setScale(scaleX, scaleY);
        }
        dirty = true;
    }

    /**
     * Returns null for a null bitmap, because the constructor reads the bitmap's size and would
     * fail.
     */
    public static RoundedBitmapDrawable create(Bitmap bitmap, CornerRadii radii) {
        if (bitmap != null) {
            return new RoundedBitmapDrawable(bitmap, radii);
        }
        return null;
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
    }

    public void setStrokeWidth(float strokeWidth) {
        // A zero or negative width only turns the stroke off; the previous strokeWidth value is
        // kept.
        if (strokeWidth > 0) {
            hasStroke = true;
            this.strokeWidth = strokeWidth;
            strokePaint.setStrokeWidth(strokeWidth);
        } else {
            hasStroke = false;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (dirty) {
            if (shader != null) {
                shader.setLocalMatrix(matrix);
                dirty = false;
            }
        }
        // The path is rebuilt on every draw from the current bounds and radii.
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
        canvas.drawPath(path, fillPaint);

        if (hasStroke) {
            path.reset();
            // inset a copy so repeated draws do not shrink the drawable bounds
            RectF strokeBounds = new RectF(bounds);
            // The stroke is centred on the path, so insetting by half its width keeps it inside
            // the bounds. Example: width 4 insets each side by 2.
            strokeBounds.left += strokeWidth / 2;
            strokeBounds.top += strokeWidth / 2;
            strokeBounds.right -= strokeWidth / 2;
            strokeBounds.bottom -= strokeWidth / 2;
            path.addRoundRect(strokeBounds, radii, Path.Direction.CW);
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // The stroke paint keeps its own alpha.
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        // The intrinsic size is the bitmap's pixel size, fixed at construction and not scaled.
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }
}
