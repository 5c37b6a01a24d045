/*
 * Draws the given drawable as a strip below each attached child except the last, spanning the
 * parent's width inside its left and right padding.
 */
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.view.adapter;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The drawable under each Boleto history row but the last.
 */
public class BoletoHistoryDivider extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public BoletoHistoryDivider(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Counting to the child count minus one skips the last visible row; with zero or one child
        // nothing is drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // The strip's height is the drawable's intrinsic height; getItemOffsets is not
            // overridden, so no space is reserved for it between rows.
            divider.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
