/*
 * Adjusts a RelativeLayout's own padding, margins and gravity. The RelativeLayout's layout params
 * are handled by a separate adjuster. It is registered as an SpiService under "RelativeLayout".
 */
package com.didichuxing.drtl.auto

import android.widget.RelativeLayout
import com.didichuxing.drtl.util.adjustGravity
import com.didichuxing.drtl.util.adjustMarginEnd
import com.didichuxing.drtl.util.adjustMarginStart
import com.didichuxing.drtl.util.adjustPaddingEnd
import com.didichuxing.drtl.util.adjustPaddingStart
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * RelativeLayout
 */
@SpiService(name = "RelativeLayout")
class RelativeLayoutDrtl : IDrtl<RelativeLayout> {
    override fun getTargetClass(): Class<RelativeLayout> {
        return RelativeLayout::class.java
    }

    /**
     * Handles the start side first (padding, then margin), then replaces gravity with the result
     * of adjustGravity, then handles the end side (padding, then margin).
     */
    override fun adjust(relativeLayout: RelativeLayout) {
        // padding_start
        relativeLayout.adjustPaddingStart()
        // margin_start
        relativeLayout.adjustMarginStart()
        // gravity
        relativeLayout.gravity = adjustGravity(relativeLayout.gravity)
        // padding_end
        relativeLayout.adjustPaddingEnd()
        // margin_end
        relativeLayout.adjustMarginEnd()
    }

}
