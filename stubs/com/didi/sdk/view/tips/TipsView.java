// Stand-in for the UI kit's tips bubble (maker's code): a text with a close mark; closing hides it and tells the listener.
package com.didi.sdk.view.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TipsView extends LinearLayout {

    private final TextView text;
    private final TextView close;
    private OnClickListener closeListener;

    public TipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        close = new TextView(context);
        close.setText("×");
        close.setPadding(24, 0, 0, 0);
        addView(text);
        addView(close);
        close.setOnClickListener(v -> {
            setVisibility(GONE);
            if (closeListener != null) {
                closeListener.onClick(v);
            }
        });
    }

    public void setMoreLineTips(String tips) {
        text.setText(tips);
    }

    public void setCloseListener(OnClickListener listener) {
        closeListener = listener;
    }

    /** The bubble's arrow side and colour scheme; the stand-in draws one plain style. */
    public void setTipsStyle(int arrowStyle, int colorStyle) {
    }
}
