/*
 * Text layout calls getSize to reserve horizontal room and, through fm, the line height, then
 * calls draw with the same paint. Both methods work out the text's vertical middle from the
 * paint's ascent and descent, so the height reserved and the position drawn agree.
 */
package com.didi.rider.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span centred on the text line, with the given gaps (px) before and after the image.
 */
public class CenteredImageSpan extends ImageSpan {
    /**
     * Pixel gaps around the image: marginStart also shifts the drawing, while marginEnd only
     * widens the span.
     */
    private final int marginStart;
    private final int marginEnd;

    public CenteredImageSpan(Drawable drawable, int marginStart, int marginEnd) {
        super(drawable);
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt textFm = paint.getFontMetricsInt();
            // ascent is negative and descent positive relative to the baseline, so ascent -30 and
            // descent 8 give a middle of -11.
            int center = (textFm.descent + textFm.ascent) / 2;
            // The line grows only when the image is taller than the text: a 50 px image around -11
            // asks for ascent -36 and descent 14, and both beat the text's -30 and 8.
            fm.ascent = Math.min(textFm.ascent, center - bounds.height() / 2);
            fm.descent = Math.max(textFm.descent, center + bounds.height() / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return marginStart + bounds.width() + marginEnd;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline; adding the middle and subtracting half the image height puts the
        // image's centre on the text's middle, e.g. baseline 100 gives 100 - 11 - 25 = 64.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        // save and restore undo the translation, so later drawing on the canvas uses the original
        // coordinates.
        canvas.save();
        canvas.translate(x + marginStart, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
