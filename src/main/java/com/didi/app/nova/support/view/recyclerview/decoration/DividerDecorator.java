/*
 * Reserves height pixels below every row and paints a band of the given colour into that gap.
 */
package com.didi.app.nova.support.view.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given colour and height under each row it decorates.
 */
public class DividerDecorator extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public DividerDecorator(int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    /**
     * Applies to every row of the RecyclerView, the last row included.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    /**
     * Draws under every visible child, so the band fills the reserved gap: a row spanning y 0 to
     * 100 with height 4 gets a band from 100 to 104.
     */
    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            drawUnder(canvas, parent.getChildAt(i));
        }
    }

    /**
     * Uses the child's layout bounds, which ignore translation, so the band of a moved row stays
     * where it was.
     */
    public void drawUnder(Canvas canvas, View child) {
        canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
    }
}
