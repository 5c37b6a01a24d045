/*
 * A platform Switch with no added behaviour; both constructors only pass their arguments up.
 */
package com.didi.rfusion.widget.rswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The kit's on/off switch.
 */
public class RFSwitch extends Switch {

    public RFSwitch(Context context) {
        super(context);
    }

    public RFSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
