/*
 * Converts a FrameLayout child's margins, and its gravity inside the frame, to start/end;
 * registered under "FrameLayout.LayoutParams".
 */
package com.didichuxing.drtl.auto

import android.widget.FrameLayout
import com.didichuxing.drtl.util.adjustGravity
import com.didichuxing.drtl.util.adjustMarginParams
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * FrameLayout.LayoutParams
 */
@SpiService(name = "FrameLayout.LayoutParams")
class FrameLayoutParamsDrtl : IDrtl<FrameLayout.LayoutParams> {

    override fun getTargetClass(): Class<FrameLayout.LayoutParams> {
        return FrameLayout.LayoutParams::class.java
    }

    override fun adjust(target: FrameLayout.LayoutParams) {
        adjustMarginParams(target)
        // UNSPECIFIED_GRAVITY is -1, which has every bit set including the relative one, so
        // adjustGravity returns it unchanged.
        target.gravity = adjustGravity(target.gravity)
    }
}
