/*
 * Clips the children of this LinearLayout to a rounded shape. dispatchDraw opens a layer and fills
 * a white rounded rectangle using the radius from setRectAdius. It can then paint a plain
 * rectangle over part of that shape so only some corners stay round. Next it opens a second layer
 * with SRC_IN and draws the children, so they show only where that white shape was painted.
 * onLayout keeps bounds equal to the view size, and both setters invalidate so new values apply on
 * the next draw.
 */
package com.didi.payment.wallet.global.wallet.view.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

@SuppressLint("AppCompatCustomView")
public class RoundedLinearLayout extends LinearLayout {
    private float radius;
    /**
     * 1 keeps only the top corners round, 2 only the bottom, 3 only the left pair (the rectangle
     * squares the right side); any other value rounds all four.
     */
    private int cornerType = 0;
    private final RectF bounds = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint fillPaint = new Paint();

    public RoundedLinearLayout(Context context) {
        super(context);
        initPaints();
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
    }

    public void setCornerType(int type) {
        this.cornerType = type;
        invalidate(); // 触发重绘
    }

    public void setRectAdius(float radius) {
        this.radius = radius;
        invalidate(); // 触发重绘
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int w = getWidth();
        int h = getHeight();
        // Bounds are in the view's own coordinates from the origin, matching the canvas passed to
        // dispatchDraw.
        bounds.set(0,0,w,h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.saveLayer(bounds, fillPaint, Canvas.ALL_SAVE_FLAG);
        //绘制需要处理的圆角
        canvas.drawRoundRect(bounds, radius, radius, fillPaint);
        switch (cornerType) {
            case 1:
                // 仅保留顶部圆角
                canvas.drawRect(0, radius, getWidth(), getHeight(), fillPaint);
                break;
            case 3:
                // 仅保留右侧圆角
                canvas.drawRect(0, 0, getWidth() - radius, getHeight(), fillPaint);
                break;
            case 2:
                // 仅保留底部圆角
                canvas.drawRect(0, 0, getWidth(), getHeight() - radius, fillPaint);
                break;
            default:
                break;
        }

        // 保存图层并使用 SRC_IN 模式
        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);

        // 绘制内容（只保留遮罩覆盖的区域）
        super.dispatchDraw(canvas); // 绘制子控件
        canvas.restore(); // 恢复图层
    }
}
