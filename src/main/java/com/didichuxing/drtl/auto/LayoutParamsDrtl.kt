/*
 * Copies left/right margins into start/end for any layout params that have margins; registered
 * under "ViewGroup.LayoutParams".
 */
package com.didichuxing.drtl.auto

import android.view.ViewGroup
import com.didichuxing.drtl.util.adjustMarginParams
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * ViewGroup.LayoutParams
 */
@SpiService(name = "ViewGroup.LayoutParams")
class LayoutParamsDrtl : IDrtl<ViewGroup.LayoutParams> {

    override fun getTargetClass(): Class<ViewGroup.LayoutParams> {
        return ViewGroup.LayoutParams::class.java
    }

    override fun adjust(target: ViewGroup.LayoutParams) {
        // Params without margins have nothing to convert and are left unchanged.
        if (target is ViewGroup.MarginLayoutParams) {
            adjustMarginParams(target)
        }
    }
}
