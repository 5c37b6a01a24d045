/*
 * Circular progress indicator. It paints a white mask with a transparent circular hole, a grey
 * ring, and a blue arc that grows clockwise from the bottom. While scanning, a gradient bitmap
 * clipped to the hole moves down under an endlessly repeating ValueAnimator, whose updates write
 * scanOffset and request a redraw. startScan only sets the flag, and onDraw builds the animator
 * lazily on the first scanning frame; stopScan cancels it and discards it.
 */
package com.didichuxing.diface.custom_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.didichuxing.diface.R;
import com.didichuxing.diface.utils.DensityUtils;

public class ScanProgressView extends View {

    private int defaultValue = 70;
    private int progress;// 进度值
    private int strokeWidth;// 进度条的粗细
    private Paint paint;
    private PorterDuffXfermode xfermode;
    private int padding;// 进度条视图距离父view的padding值
    private RectF arcBounds;
    private boolean scanning;
    private boolean animationCancelled;
    private ValueAnimator animator;
    private int scanOffset ;
    private Bitmap gradientBitmap;
    private int bitmapHeight;
    private Rect bitmapRect;
    private Path clipPath;

    public ScanProgressView(@NonNull Context context) {
        super(context);
        init();
    }

    // 初始化各画笔和各参数
    private void init() {


        padding = DensityUtils.dp2px(getContext(), 10);
        strokeWidth = DensityUtils.dp2px(getContext(), 4);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);

        gradientBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.df_face_gradient_rect_area);
        bitmapHeight = gradientBitmap.getHeight();

        // A start of minus a third of the bitmap height puts the band partly above the top edge;
        // for a 300 px bitmap it is -100.
        scanOffset = -bitmapHeight / 3;
    }

    // 设置进度的方法
    public void setProgress(int progress) {
        // Clamped to 0..100, so 130 becomes 100, -5 becomes 0, and the sweep never passes 360
        // degrees.
        if (progress < 0) {
            this.progress = 0;
        } else if (progress > 100) {
            this.progress = 100;
        } else {
            this.progress = progress;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();


        // 绘制背景白色画布，如果已经存在了白色背景则重复绘制
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, width, height, paint);

        // 在画布上挖一个圆形区域
        int centerX = width/2;
        int centerY = height/2;
        // The radius comes from the width alone; width 400 and padding 10 give centerX 200 and
        // radius 190.
        int radius = centerX - padding;
        // With SRC_OUT, the circle clears the opaque white beneath it, punching a transparent
        // hole; the red colour itself never shows.
        paint.setXfermode(xfermode);

        //设置为红色，仅做展示，没有实际意义
        paint.setColor(Color.RED);
        canvas.drawCircle(centerX,centerY, radius, paint);

        //重置引用
        int curProgress = progress;

        paint.setXfermode(null);

        //绘制圆圈，实际已经变成了圆弧
        if (arcBounds == null) {
            // Computed on the first draw and reused afterwards, inset by half the stroke so the
            // whole stroke width stays inside the view.
            arcBounds = new RectF(strokeWidth / 2, getHeight()/2 - radius - padding+strokeWidth / 2,
                    getWidth() - strokeWidth / 2, getHeight()/2 + radius + padding-strokeWidth / 2);
        }

        paint.setColor(0xFFF5F5F5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcBounds, 90, 360, false, paint);


        if (progress != 0) {
            paint.setColor(0xFF3388FF);
            // The sweep is progress scaled to 360 degrees, so progress 25 gives a 90 degree arc
            // starting at the bottom.
            canvas.drawArc(arcBounds, 90, (int) ((progress / 100f) * 360), false, paint);
        }
        //绘制扫描过程
        if(scanning){
            //绘制剪切区域，仅执行一次
            if (clipPath == null) {
                clipPath = new Path();
                clipPath.addCircle(centerX,centerY, radius, Path.Direction.CCW);
            }
            //校正绘图位置
            if (bitmapRect == null) {
                bitmapRect = new Rect(0,scanOffset, width, scanOffset + bitmapHeight);
            } else {
                bitmapRect.top = scanOffset;
                bitmapRect.bottom = scanOffset + bitmapHeight;
            }

            //裁剪并绘制
            canvas.clipRect(bitmapRect);
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
            canvas.drawBitmap(gradientBitmap, null, bitmapRect, paint);

            //如果动画未启动
            if (animator == null) {
                // The offset runs from its start to width minus bitmap height plus 200. Width 400
                // with a 300 px bitmap gives 300, so from -100 the band travels 400 px every 3 s.
                int delta = width - bitmapHeight;
                int end = delta + 200;

                animator = ValueAnimator.ofInt(scanOffset, end);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(3000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        scanOffset = (int)valueAnimator.getAnimatedValue();
                        postInvalidate();
                    }
                });
                animator.start();
            }
        }

        // Clears the stroke style and width, so the next frame's white fill starts from default
        // fill settings.
        paint.reset();

    }

    //开始扫描
    public void startScan() {
        scanning = true;
        invalidate();
    }

    //停止扫描
    public void stopScan() {
        // The next animator is built from this value, so a later startScan begins the band from
        // its initial position.
        scanOffset = - bitmapHeight / 3;
        scanning = false;

        //关闭动画
        if(animator != null){
            animator.cancel();
            animationCancelled = true;
            animator = null;
            invalidate();
        }
    }

}
