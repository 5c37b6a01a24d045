/*
 * Vertical LinearLayout that inflates the card mask layout into itself when built from code or
 * XML, then looks up the to-bottom view once and hands it out through getToBottomView.
 */
package com.didi.rider.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.didi.rider.R;

public class CardMaskView extends LinearLayout {
    private View toBottomView;

    public CardMaskView(Context context) {
        super(context);
        initView(context);
    }

    public CardMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public View getToBottomView() {
        return toBottomView;
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // Passing this as the root attaches the inflated views directly as children; findViewById
        // returns null if the layout has no view with that id.
        inflate(context, R.layout.rider_layout_card_mask_view, this);
        toBottomView = findViewById(R.id.rider_iv_panel_to_bottom);
    }
}
