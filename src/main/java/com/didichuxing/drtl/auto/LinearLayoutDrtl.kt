/*
 * Rewrites a LinearLayout's gravity, which places its children, along with its margins and
 * padding, from left/right to start/end; registered under "LinearLayout".
 */
package com.didichuxing.drtl.auto

import android.widget.LinearLayout
import com.didichuxing.drtl.util.adjustGravity
import com.didichuxing.drtl.util.adjustMarginEnd
import com.didichuxing.drtl.util.adjustMarginStart
import com.didichuxing.drtl.util.adjustPaddingEnd
import com.didichuxing.drtl.util.adjustPaddingStart
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * LinearLayout
 */
@SpiService(name = "LinearLayout")
class LinearLayoutDrtl : IDrtl<LinearLayout> {

    override fun getTargetClass(): Class<LinearLayout> {
        return LinearLayout::class.java
    }

    override fun adjust(target: LinearLayout) {
        // LEFT | CENTER_VERTICAL becomes START | CENTER_VERTICAL, so the vertical part is kept.
        target.gravity = adjustGravity(target.gravity)
        target.adjustMarginStart()
        target.adjustPaddingStart()
        target.adjustPaddingEnd()
        target.adjustMarginEnd()
    }
}
