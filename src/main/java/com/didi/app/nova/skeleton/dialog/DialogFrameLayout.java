/*
 * Offers the two constructors Android needs, one for creating the view in code and one for
 * inflating it from a layout with attributes.
 */
package com.didi.app.nova.skeleton.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer above the pages that holds the shown dialogs.
 */
public class DialogFrameLayout extends FrameLayout {
    public DialogFrameLayout(Context context) {
        super(context);
    }

    public DialogFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
