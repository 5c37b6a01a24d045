/*
 * Copies a FrameLayout's own margins and padding from left/right into start/end, registered under
 * "FrameLayout". Placing its children is left to FrameLayoutParamsDrtl, which converts each
 * child's gravity.
 */
package com.didichuxing.drtl.auto

import android.widget.FrameLayout
import com.didichuxing.drtl.util.adjustMarginEnd
import com.didichuxing.drtl.util.adjustMarginStart
import com.didichuxing.drtl.util.adjustPaddingEnd
import com.didichuxing.drtl.util.adjustPaddingStart
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * FrameLayout
 */
@SpiService(name = "FrameLayout")
class FrameLayoutDrtl : IDrtl<FrameLayout> {

    override fun getTargetClass(): Class<FrameLayout> {
        return FrameLayout::class.java
    }

    override fun adjust(target: FrameLayout) {
        // Margins are left alone unless the layout params are MarginLayoutParams.
        target.adjustMarginStart()
        target.adjustPaddingStart()
        target.adjustPaddingEnd()
        target.adjustMarginEnd()
    }
}
