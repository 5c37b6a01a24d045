/*
 * Builds its three text children in code and leaves the value to its owner: a tap only reports the
 * current value and the bound on that side, and setCurValue stores and shows any number, with no
 * check against min or max. The bounds are read when a tap happens, so changing them later takes
 * effect on the next tap.
 */
package com.didi.rfusion.widget.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A minus button, the current value and a plus button. A tap is reported to the listener with
 * style 1 (minus) or 2 (plus) and the bound on that side; the owner decides the new value and sets
 * it through setCurValue.
 */
public class RFStepper extends LinearLayout {
    public static final int STYLE_MINUS = 1;
    public static final int STYLE_PLUS = 2;

    private final TextView valueView;
    private int curValue;
    private int minValue;
    /**
     * With no bounds set, min is 0 and max is Integer.MAX_VALUE.
     */
    private int maxValue = Integer.MAX_VALUE;
    private OnStepperChangedListener onStepperChangedListener;

    public RFStepper(Context context) {
        this(context, null);
    }

    public RFStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button(context, "\u2212");
        // Shows 0 to match curValue's default until setCurValue is called.
        valueView = button(context, "0");
        TextView plus = button(context, "+");
        minus.setOnClickListener(v -> notifyChanged(STYLE_MINUS, minValue));
        plus.setOnClickListener(v -> notifyChanged(STYLE_PLUS, maxValue));
        addView(minus);
        addView(valueView);
        addView(plus);
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        // 12 dp converted to pixels; at density 2.0 this gives 24 px at the sides and 12 px above
        // and below.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        // Size in sp, the default unit of setTextSize.
        view.setTextSize(18);
        view.setText(text);
        return view;
    }

    private void notifyChanged(int style, int limitValue) {
        // With no listener set, a tap does nothing.
        if (onStepperChangedListener != null) {
            onStepperChangedListener.onStepperChanged(style, curValue, limitValue);
        }
    }

    public int getCurValue() {
        return curValue;
    }

    public void setCurValue(int curValue) {
        this.curValue = curValue;
        valueView.setText(String.valueOf(curValue));
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public OnStepperChangedListener getOnStepperChangedListener() {
        return onStepperChangedListener;
    }

    public void setOnStepperChangedListener(OnStepperChangedListener listener) {
        this.onStepperChangedListener = listener;
    }

    public interface OnStepperChangedListener {
        /**
         * At value 0 with min 0, a minus tap reports 1, 0, 0, so the listener can see the value is
         * already at its bound.
         */
        void onStepperChanged(int style, int curValue, int limitValue);
    }
}
