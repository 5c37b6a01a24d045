/*
 * A horizontal LinearLayout that gives each added wheel width 0 and weight 1, so the wheels share
 * the row equally, e.g. three wheels each take a third.
 */
package com.didi.rfusion.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The row that holds a picker's wheels side by side, each as wide as the others.
 */
public class RFBasePicker extends LinearLayout {

    public RFBasePicker(Context context) {
        this(context, null);
    }

    public RFBasePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RFBasePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    protected void addPickerView(View pickerView) {
        addView(pickerView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    protected void removeAllPickerViews() {
        // Removes every child, including views that were not added through addPickerView.
        removeAllViews();
    }
}
