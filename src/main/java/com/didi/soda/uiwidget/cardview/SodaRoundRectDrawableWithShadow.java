/*
 * Draws a rounded rectangle with a soft gradient shadow for the card view widget. The shadow comes
 * from two parts: a quarter-ring corner Path painted with a radial gradient, and a linear-gradient
 * paint for the straight edges. draw rotates and translates the canvas to reuse both for all four
 * sides, shifted down by verticalOffset, then paints the background through the static
 * roundRectHelper. Setters that change geometry or shadow colours set dirty, so the next draw
 * recomputes content bounds, path and shaders. Shadow sizes are rounded to even pixels, and the
 * vertical shadow reserve is 1.5 times the horizontal one.
 */
package com.didi.soda.uiwidget.cardview;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.didi.soda.uiwidget.R;

/**
 * 带渐变阴影的圆角矩形 Drawable，阴影尺寸取偶数
 */
class SodaRoundRectDrawableWithShadow extends Drawable {
    // used to calculate content padding
    private final static double cos45 = Math.cos(Math.toRadians(45));

    /**
     * Pixel size of a dimension resource. It is added into shadowOffset, into each corner's inset
     * when drawing, and into the minimum sizes.
     */
    private final int cornerInset;

    /**
     * After setShadowSizes this is always an even whole number, no larger than maxShadowSize.
     */
    private float shadowSize;

    private float maxShadowSize;

    // max shadow size plus the corner inset
    private float maxShadowExtent;

    /**
     * Kept as a whole number: the constructor and setCornerRadius round to the nearest, so 7.5
     * becomes 8 and 7.4 becomes 7.
     */
    private float cornerRadius;

    /**
     * Moves only the shadow down; it is clamped to shadowSize at the moment it is set.
     */
    private float verticalOffset;

    /**
     * Width of the shadow band outside the corner circle, computed as (int)(shadowSize * 1.5 +
     * cornerInset + 0.5). For example, shadowSize 4 with cornerInset 4 gives 10.
     */
    private float shadowOffset;

    private int startShadowColor;

    private int endShadowColor;

    /**
     * Set when bounds, radius, shadow sizes or shadow colours change; the next draw then rebuilds bounds, path and
     * shaders.
     */
    private boolean dirty = true;

    /**
     * When true, the padding also covers the strip each corner radius cuts away.
     */
    private boolean addPaddingForCorners = true;

    private Paint backgroundPaint;

    private Paint cornerPaint;

    // edgePaint draws the straight shadow edges between the corners
    private Paint edgePaint;

    /**
     * Content rectangle filled by updateBounds. The background is drawn into it and the shadow
     * around its edges.
     */
    private RectF bounds;

    /**
     * Created on the first buildComponents and reset, not replaced, on later rebuilds.
     */
    private Path shadowPath;

    // Set once the shadow size has been clamped to the max shadow size
    private boolean shadowSizeClamped = false;

    // Draws the rounded background rect
    interface RoundRectHelper {
        void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }

    /**
     * Static, so every instance shares it. draw calls it unconditionally, so it must be assigned
     * before the first draw.
     */
    static RoundRectHelper roundRectHelper;

    SodaRoundRectDrawableWithShadow(Resources resources, int backgroundColor, float cornerRadius,
                                    float shadowSize, float maxShadowSize, float verticalOffset, int startShadowColor, int endShadowColor) {
        // A colour of 0 counts as unset and picks the resource default. Fully transparent black
        // can therefore only be set later, through setStartShadowColor.
        if (startShadowColor != 0) {
            this.startShadowColor = startShadowColor;
        } else {
            this.startShadowColor = resources.getColor(R.color.soda_cardview_shadow_start_color);
        }

        if (endShadowColor != 0) {
            this.endShadowColor = endShadowColor;
        } else {
            this.endShadowColor = resources.getColor(R.color.soda_cardview_shadow_end_color);
        }

        this.cornerInset = resources.getDimensionPixelSize(R.dimen.ui_widget_4px);

        this.verticalOffset = verticalOffset;
        // This clamp uses the raw shadowSize argument, before setShadowSizes below rounds it to an
        // even value.
        if (this.verticalOffset > shadowSize) {
            this.verticalOffset = shadowSize;
        }

        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.backgroundPaint.setColor(backgroundColor);

        this.cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.cornerPaint.setStyle(Paint.Style.FILL);

        this.cornerRadius = (int) (cornerRadius + 0.5f);
        this.bounds = new RectF();

        // Copies cornerPaint's fill style and flags, then drops anti-aliasing for the axis-aligned
        // edge rectangles.
        edgePaint = new Paint(cornerPaint);
        edgePaint.setAntiAlias(false);

        // Must run after cornerInset is assigned, because shadowOffset and maxShadowExtent are
        // derived from it.
        setShadowSizes(shadowSize, maxShadowSize);
    }

    public void setAddPaddingForCorners(boolean addPaddingForCorners) {
        this.addPaddingForCorners = addPaddingForCorners;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // All three paints get the alpha, so the background and the shadow fade together.
        backgroundPaint.setAlpha(alpha);
        cornerPaint.setAlpha(alpha);
        edgePaint.setAlpha(alpha);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Only marks dirty; content bounds, path and shaders are rebuilt on the next draw.
        dirty = true;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    void setShadowSizes(float shadowSize, float maxShadowSize) {
        if (shadowSize < 0) {
            throw new IllegalArgumentException("Invalid shadow size " + shadowSize + ". Must be >= 0");
        } else if (maxShadowSize < 0) {
            throw new IllegalArgumentException("Invalid max shadow size " + maxShadowSize + ". Must be >= 0");
        }

        // Rounding to even happens before the clamp, so the comparison below is between two even
        // values.
        shadowSize = roundToEven(shadowSize);
        maxShadowSize = roundToEven(maxShadowSize);

        if (shadowSize > maxShadowSize) {
            // Records that a clamp happened at least once; the flag is never reset.
            if (!this.shadowSizeClamped) {
                //todo print log sdk
                this.shadowSizeClamped = true;
            }
            shadowSize = maxShadowSize;
        }

        // Equal values return early with no rebuild or invalidate. On the constructor's call the
        // fields still hold 0, and dirty already starts true, so the first draw builds everything
        // anyway.
        if (this.shadowSize == shadowSize && this.maxShadowSize == maxShadowSize) {
            return;
        }
        this.shadowSize = shadowSize;
        this.maxShadowSize = maxShadowSize;
        this.shadowOffset = (int) (shadowSize * 1.5f + cornerInset + 0.5f);
        this.maxShadowExtent = maxShadowSize + cornerInset;
        dirty = true;
        invalidateSelf();
    }


    @Override
    public boolean getPadding(Rect padding) {
        // Top and bottom take the 1.5x figure and left and right the 1x figure, matching the split
        // in updateBounds. Example with maxShadowSize 8, radius 10 and corner padding on: 12 +
        // 0.293 * 10 ≈ 14.93, so 15 top and bottom; 8 + 2.93 ≈ 10.93, so 11 left and right.
        int vOffset = (int) Math.ceil(getHorizontalPadding(maxShadowSize, cornerRadius, addPaddingForCorners));
        int hOffset = (int) Math.ceil(getVerticalPadding(maxShadowSize, cornerRadius, addPaddingForCorners));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    float getHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // (1 - cos45) * radius is the distance from a square corner to the arc's midpoint.
            // Adding it keeps content clear of the curve.
            return (float) (maxShadowSize * 1.5f + (1 - cos45) * cornerRadius);
        } else {
            return maxShadowSize * 1.5f;
        }
    }

    float getVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - cos45) * cornerRadius);
        } else {
            return maxShadowSize;
        }
    }

    void setCornerRadius(float radius) {
        if (radius < 0) {
            throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
        }
        // Rounded to a whole number before comparing, so radii that round to the same value cause
        // no rebuild.
        radius = (int) (radius + .5f);
        if (cornerRadius == radius) {
            return;
        }
        cornerRadius = radius;
        dirty = true;
        invalidateSelf();
    }

    void setStartShadowColor(int startColor) {
        startShadowColor = startColor;
        dirty = true;
        invalidateSelf();
    }

    void setEndShadowColor(int endColor) {
        endShadowColor = endColor;
        dirty = true;
        invalidateSelf();
    }

    void setVerticalOffset(float dy) {
        verticalOffset = dy;
        if (verticalOffset > shadowSize) {
            verticalOffset = shadowSize;
        }
        // The dirty flag is not needed, because draw applies the offset as a canvas translate and
        // path and shaders stay valid.
        invalidateSelf();
    }

    public void setBackgroundColor(int color) {
        this.backgroundPaint.setColor(color);
        // The background colour is not baked into any shader, so a redraw is enough.
        invalidateSelf();
    }

    float getVerticalOffset() {
        return verticalOffset;
    }

    int getStartShadowColor() {
        return startShadowColor;
    }

    int getEndShadowColor() {
        return endShadowColor;
    }

    float getCornerRadius() {
        return cornerRadius;
    }

    void copyPadding(Rect rect) {
        // Fills rect exactly as getPadding does; the boolean result is dropped.
        getPadding(rect);
    }

    void setShadowSize(float shadowSize) {
        // Keeps the current max; the new value goes through the same validation, rounding and
        // clamp.
        setShadowSizes(shadowSize, maxShadowSize);
    }

    void setMaxShadowSize(float maxShadowSize) {
        setShadowSizes(this.shadowSize, maxShadowSize);
    }

    float getShadowSize() {
        return shadowSize;
    }

    float getMaxShadowSize() {
        return maxShadowSize;
    }


    /**
     * Smallest width that fits two corners plus the shadow on both sides. With maxShadowSize 8,
     * radius 10 and cornerInset 4: 2 * max(8, 18) = 36, plus (8 + 4) * 2 = 24, giving 60.
     */
    float getMinWidth() {
        final float content = 2 *
                Math.max(maxShadowSize, cornerRadius + cornerInset + maxShadowSize / 2);
        return content + (maxShadowSize + cornerInset) * 2;
    }

    /**
     * Same shape as the width, with the vertical 1.5 factor. For the same inputs: 2 * max(8, 10 +
     * 4 + 6) = 40, plus (12 + 4) * 2 = 32, giving 72.
     */
    float getMinHeight() {
        final float content = 2 *
                Math.max(maxShadowSize, cornerRadius + cornerInset + maxShadowSize * 1.5f / 2);
        return content + (maxShadowSize * 1.5f + cornerInset) * 2;
    }

    @Override
    @TargetApi(21)
    public void getOutline(Outline outline) {
        // Uses bounds as of the last draw; before the first draw every edge is 0.
        outline.setRoundRect((int) this.bounds.left, (int) this.bounds.top,
                (int) this.bounds.right, (int) this.bounds.bottom, this.cornerRadius);
    }


    private void drawShadow(Canvas canvas) {
        // Draw Path Begin
        final float edgeShadowTop = -cornerRadius - shadowOffset;
        // Each pass moves the origin this far in from a content corner. The corner path is built
        // around the origin, so its inner arc falls inside the content rect.
        final float inset = cornerRadius + cornerInset + shadowSize / 2.0f;
        // Edge strips are drawn only where the content is longer than two insets. For example,
        // width 40 with inset 20 leaves 0, so only the four corners are drawn.
        final boolean hasCenterRegion = bounds.width() - 2 * inset > 0;
        final boolean insetVertical = bounds.height() - 2 * inset > 0;

        // Each pass saves and restores the canvas, so one side's translate and rotate never leak
        // into the next side or into the offset applied by draw.
        int saved = canvas.save();
        canvas.translate(bounds.left + inset, bounds.top + inset);
        canvas.drawPath(shadowPath, cornerPaint);
        if (hasCenterRegion) {
            canvas.drawRect(0, edgeShadowTop, bounds.width() - 2 * inset,
                    -cornerRadius, edgePaint);
        }
        canvas.restoreToCount(saved);

        saved = canvas.save();
        canvas.translate(bounds.right - inset, bounds.bottom - inset);
        // A 180-degree turn about the bottom-right point turns the top-left quarter ring into the
        // bottom-right corner and the strip into the bottom edge.
        canvas.rotate(180f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (hasCenterRegion) {
            // This strip reaches down to -cornerRadius + shadowOffset, twice the height of the
            // other strips. It therefore extends shadowOffset past the corner-circle line toward
            // the content.
            canvas.drawRect(0, edgeShadowTop,
                    bounds.width() - 2 * inset, -cornerRadius + shadowOffset, edgePaint);
        }
        canvas.restoreToCount(saved);

        saved = canvas.save();
        canvas.translate(bounds.left + inset, bounds.bottom - inset);
        // 270 degrees at bottom-left gives the left edge and 90 degrees at top-right gives the
        // right edge; both strips are sized by height.
        canvas.rotate(270f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (insetVertical) {
            canvas.drawRect(0, edgeShadowTop,
                    bounds.height() - 2 * inset, -cornerRadius, edgePaint);
        }
        canvas.restoreToCount(saved);

        saved = canvas.save();
        canvas.translate(bounds.right - inset, bounds.top + inset);
        canvas.rotate(90f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (insetVertical) {
            canvas.drawRect(0, edgeShadowTop,
                    bounds.height() - 2 * inset, -cornerRadius, edgePaint);
        }
        canvas.restoreToCount(saved);
        // Draw Path End
    }

    /**
     * Rounds to the nearest integer, then drops an odd result by one: 5.4 becomes 5 then 4, 6.6
     * becomes 7 then 6, and 3.5 becomes 4. setShadowSizes rejects negatives before calling this.
     */
    private int roundToEven(float shadowSize) {
        int maxShadowExtentInt = (int) (shadowSize + 0.5f);
        if (maxShadowExtentInt % 2 == 1) {
            return maxShadowExtentInt - 1;
        }
        return maxShadowExtentInt;
    }

    /**
     * Works in a local frame whose origin is the centre of the top-left corner circle; drawShadow
     * rotates the result for the other three corners.
     */
    private void buildComponents() {
        // store corner calculate
        final float outerRadius = cornerRadius;
        final RectF innerBounds = new RectF(-outerRadius, -outerRadius, outerRadius, outerRadius);
        RectF outerBounds = new RectF(innerBounds);
        // A negative inset grows the square by shadowOffset on every side, giving an outer radius
        // of cornerRadius + shadowOffset.
        outerBounds.inset(-shadowOffset, -shadowOffset);

        if (shadowPath == null) {
            shadowPath = new Path();
        } else {
            shadowPath.reset();
        }

        shadowPath.setFillType(Path.FillType.EVEN_ODD);

        // Traces a quarter ring. It starts at (-r, 0), goes out to the outer radius, follows the
        // outer arc up to the top, then a connecting line to (0, -r), then the inner arc back
        // down.
        shadowPath.moveTo(-cornerRadius, 0);
        shadowPath.rLineTo(-shadowOffset, 0);

        // outer arc
        shadowPath.arcTo(outerBounds, 180f, 90f, false);
        // inner arc back to the start
        shadowPath.arcTo(innerBounds, 270f, -90f, false);
        shadowPath.close();

        // Share of the gradient radius that lies inside the corner circle. With radius 10 and
        // offset 10 it is 0.5: colour stays at the start value up to the circle, then fades to the
        // end value at the outer arc.
        final float startRatio = cornerRadius / (cornerRadius + shadowOffset);

        cornerPaint.setShader(new RadialGradient(0, 0, cornerRadius + shadowOffset,
                new int[]{startShadowColor, startShadowColor, endShadowColor},
                new float[]{0f, startRatio, 1f},Shader.TileMode.CLAMP));

        // A vertical gradient whose 0.5 stop falls on y = -cornerRadius, so the edges fade over
        // the same span as the corners and reach the end colour at -cornerRadius - shadowOffset.
        edgePaint.setShader(new LinearGradient(0, -cornerRadius + shadowOffset, 0, -cornerRadius - shadowOffset,
                new int[]{startShadowColor, startShadowColor, endShadowColor},
                new float[]{0f, .5f, 1f}, Shader.TileMode.CLAMP));
        edgePaint.setAntiAlias(false);
    }

    /**
     * For example, a 100 by 100 rect with maxShadowSize 8 leaves content 84 wide and 76 tall.
     */
    private void updateBounds(Rect bounds) {
        // offset the content bounds to account for the shadow size; vertical shadow is 1.5 times larger
        this.bounds.set(bounds.left + maxShadowSize, bounds.top + 1.5f * maxShadowSize,
                bounds.right - maxShadowSize, bounds.bottom - 1.5f * maxShadowSize);

        buildComponents();
    }

    @Override
    public void draw(Canvas canvas) {
        // Rebuilds lazily, so several setter calls between frames cost a single rebuild.
        if (dirty) {
            updateBounds(getBounds());
            dirty = false;
        }

        // Shifts only the shadow; the shift is undone before the background is drawn, so the card
        // itself stays in place.
        canvas.translate(0, verticalOffset);
        drawShadow(canvas);
        canvas.translate(0, -verticalOffset);
        roundRectHelper.drawRoundRect(canvas, bounds, cornerRadius, backgroundPaint);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Only the background paint takes the filter; the shadow paints keep their own colours.
        backgroundPaint.setColorFilter(cf);
    }

    public int getBackgroundColor() {
        return backgroundPaint.getColor();
    }
}
