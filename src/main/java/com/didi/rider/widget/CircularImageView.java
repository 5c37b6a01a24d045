/*
 * Draws its drawable clipped to an oval by compositing an alpha mask over it in an offscreen
 * layer, then strokes a circular border on top. The constructor reads the border color, width and
 * type from styled attributes and prepares three paints: a plain fill for the mask shape, a stroke
 * for the border, and a DST_IN paint that keeps drawable pixels only where the mask is opaque.
 * onDraw builds the mask bitmap lazily and reuses it on later frames, and onDetachedFromWindow
 * recycles it so the next draw rebuilds it. A failure while building the mask is reported with the
 * view's size and then rethrown.
 */
package com.didi.rider.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.didi.rider.R;
import com.didi.sofa.utils.ProcessUtils;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;

public class CircularImageView extends AppCompatImageView {
    private Bitmap bitmapCache;
    private final int borderSize;
    private final int borderColor;
    private final Paint fillPaint;
    private final Paint borderPaint;
    private final Paint maskPaint;
    private int borderType;
    private HashMap<String, Object> errorParams = new HashMap<>();

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The default border width is one dp truncated to whole pixels; for example, a density of
        // 2.75 gives 2.
        int defDimension = (int) context.getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularImageView);
        borderColor = typedArray.getColor(0, Color.WHITE);
        borderSize = typedArray.getDimensionPixelOffset(1, defDimension);
        // Border type 1, the default, insets the mask oval inside the border; any other value
        // makes the oval fill the full bounds.
        borderType = typedArray.getInt(2, 1);
        typedArray.recycle();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        // 边界画笔
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderSize);

        // 遮罩画笔
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setFilterBitmap(false);
        // DST_IN keeps the already drawn drawable scaled by the mask's alpha, so pixels outside
        // the oval become transparent.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public int getBorderSize() {
        return borderSize;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getmBorderType() {
        return borderType;
    }
    public Bitmap createMaskBitmap(int width,int height){
        Bitmap mask = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        Canvas tmpCanvas  = new Canvas(mask);
        // Half the border width, with a minimum of 1. A borderSize of 6 gives 3, so with type 1
        // the oval is inset 6 px on each side; a borderSize of 0 or 1 gives an inset of 2.
        int tmpBorder = borderSize > 1 ? borderSize >> 1: 1;
        if (borderType == 1) {
            tmpCanvas.drawOval(new RectF(tmpBorder  * 2,tmpBorder  * 2,width - tmpBorder * 2,height - tmpBorder * 2),fillPaint);
        } else {
            tmpCanvas.drawOval(new RectF(0,0,width,height),fillPaint);
        }
        return mask;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final Drawable drawable = getDrawable();
        if (null == drawable) {
            return;
        }
        //如果为NinePatchDrawable 不进行绘制
        if (drawable instanceof NinePatchDrawable) {
            return;
        }
        final int width = getWidth();
        final int height = getHeight();

        // The offscreen layer limits the mask's DST_IN blend to the drawable drawn into it, so
        // whatever lies beneath the view is left untouched.
        int sc = canvas.saveLayer(0,0,width,height, fillPaint, Canvas.ALL_SAVE_FLAG);
        drawable.setBounds(0, 0, width,height);
        drawable.draw(canvas);
        //缓存mask Bitmap 进行复用
        if(width <=0 || height <= 0){
            return;
        }
        try {
            // The mask is built at the size of the first draw that gets this far and is kept until
            // it is recycled on detach.
            if(bitmapCache == null || bitmapCache.isRecycled()){
                bitmapCache = createMaskBitmap(width, height);
            }
        } catch (Exception e) {
            reportDrawError(width, height, e);
            e.printStackTrace();
            throw e;
        }
        canvas.drawBitmap(bitmapCache, 0, 0,  maskPaint);
        // Restoring to sc composites the masked layer onto the canvas. The border is drawn
        // afterwards, so the mask does not clip it.
        canvas.restoreToCount(sc);

        drawBorder(canvas, width, height);
    }


    private void reportDrawError(int width, int height, Exception e) {
        try {
            // A single map is reused for each report and cleared first so that no values carry
            // over from an earlier one. Any failure while reporting is caught here, so the draw
            // exception is still the one rethrown.
            errorParams.clear();
            errorParams.put("foreground", ProcessUtils.isAppForeground(getContext()));
            errorParams.put("width", width);
            errorParams.put("height", height);
            OmegaSDK.trackError("widget", "CircularImageView_onDraw_Exception", e.toString(), e.toString(), errorParams);
        } catch(Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if(bitmapCache != null && !bitmapCache.isRecycled()){
            bitmapCache.recycle();
            bitmapCache = null;
        }
        super.onDetachedFromWindow();

    }

    private void drawBorder(Canvas canvas, int finalWidth, int finalHeight) {
        if (borderSize <= 0) {
            return;
        }
        float halfWidth = finalWidth >> 1;
        float halfHeight = finalHeight >> 1;
        // The shift binds after the subtraction, so this is (width - borderSize) / 2. With width
        // 100 and border 4 the radius is 48, and the 4 px stroke spans 46 to 50, ending at the
        // view's edge.
        float radius = finalWidth - borderSize >> 1;
        canvas.drawCircle(halfWidth, halfHeight, radius, borderPaint);
    }


}
