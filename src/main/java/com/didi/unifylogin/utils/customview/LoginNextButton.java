/*
 * A plain Button subclass with only the two-argument constructor that layouts use when they
 * inflate it.
 */
package com.didi.unifylogin.utils.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The button that moves a login step on.
 */
public class LoginNextButton extends Button {

    public LoginNextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
