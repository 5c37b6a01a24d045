/*
 * View that draws an opaque white mask with a round clear window and a progress ring. onDraw
 * clears the canvas and paints a white circle. It then fills the view with SRC_OUT, so white stays
 * only outside the circle, and strokes a grey full ring plus a green progress arc. The setters
 * only store values; setProgress also requests a redraw.
 */
package com.didi.rider.helmet.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.sofa.utils.DisplayUtils;
import com.didichuxing.dfbasesdk.utils.MathUtils;

public class HelmetRoundMask extends View {
    private final int arcPadding = DisplayUtils.dp2px(getContext(), 10f);
    private final DrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Paint paint;
    private float strokeWidth;
    private PorterDuffXfermode xfermode;
    private RectF arcRect;
    private int maxProgress;
    private int progress;
    
    public HelmetRoundMask(@NonNull Context context) {
        super(context);
        initPaint();
    }
    
    public HelmetRoundMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }
    
    private void initPaint() {
        strokeWidth = DisplayUtils.dp2px(getContext(), 6.0F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
    }
    
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }
    
    public void setProgress(int progress) {
        this.progress = MathUtils.clamp(progress, 0, maxProgress);
        invalidate();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        paint.setColor(Color.WHITE);
        canvas.setDrawFilter(drawFilter);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Centre and radius come from the width alone, so the window sits in the top w-by-w
        // square. For w = 300 px and arcPadding = 30 px, the circle has radius 120 at (150, 150).
        float radius = w / 2 - arcPadding;
        canvas.drawCircle(w / 2, w / 2, radius, paint);
        paint.setXfermode(xfermode);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setXfermode(null);
        if (arcRect == null) {
            // The top works out to strokeWidth / 2, so the ring spans the full width with its
            // outer edge at the view edge, arcPadding outside the window. The rect is built on the
            // first draw and kept, so it follows the width at that time.
            arcRect = new RectF(
                    strokeWidth / 2,
                    w / 2f - radius - arcPadding + strokeWidth / 2,
                    w - strokeWidth / 2,
                    w / 2f + radius + arcPadding - strokeWidth / 2
            );
        }
        paint.setColor(0xffe4e4e4);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcRect, -90, 360, false, paint);
        if (progress != 0 && maxProgress != 0) {
            paint.setColor(0xff64cbb2);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // The guard above keeps maxProgress non-zero here. The sweep starts at -90, which is
            // 12 o'clock, and is truncated to whole degrees: progress 3 of 4 gives 270.
            int sweep = (int) (360 * ((double) progress / maxProgress));
            canvas.drawArc(arcRect, -90, sweep, false, paint);
        }
        // reset clears style, stroke width, cap and the anti-alias flag set at construction, so
        // each draw starts from a fill paint. The canvas draw filter adds anti-aliasing back.
        paint.reset();
    }
}
