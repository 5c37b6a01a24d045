/*
 * Adjusts a TextView in place: gravity, start margin and padding, compound drawables, then end
 * padding and margin. It is registered as an SpiService under "TextView".
 */
package com.didichuxing.drtl.auto

import android.widget.TextView
import com.didichuxing.drtl.util.adjustGravity
import com.didichuxing.drtl.util.adjustMarginEnd
import com.didichuxing.drtl.util.adjustMarginStart
import com.didichuxing.drtl.util.adjustPaddingEnd
import com.didichuxing.drtl.util.adjustPaddingStart
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * TextView
 */
@SpiService(name = "TextView")
class TextViewDrtl : IDrtl<TextView> {
    /**
     * Gravity is replaced by the result of adjustGravity before the spacing steps run.
     */
    override fun adjust(textView: TextView) {
        // gravity
        textView.gravity = adjustGravity(textView.gravity)
        // margin_start
        textView.adjustMarginStart()
        // padding_start
        textView.adjustPaddingStart()
        // 设置图标
        if (textView.compoundDrawables[0] != null
            || textView.compoundDrawables[2] != null
        ) {
            // compoundDrawables is ordered left, top, right, bottom, and the relative setter takes
            // start, top, end, bottom. So the left icon becomes the start icon and the right icon
            // becomes the end icon. This runs only when a left or right icon exists; top-only or
            // bottom-only icons are left alone.
            textView.setCompoundDrawablesRelative(
                textView.compoundDrawables[0],
                textView.compoundDrawables[1],
                textView.compoundDrawables[2],
                textView.compoundDrawables[3],
            )
        }
        // padding_end
        textView.adjustPaddingEnd()
        // margin_end
        textView.adjustMarginEnd()
    }

    override fun getTargetClass(): Class<TextView> {
        return TextView::class.java
    }
}
