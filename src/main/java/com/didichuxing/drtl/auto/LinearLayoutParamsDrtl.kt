/*
 * Adjusts LinearLayout.LayoutParams in place: margins first, then gravity. It is annotated as an
 * SpiService under the name "LinearLayout.LayoutParams".
 */
package com.didichuxing.drtl.auto

import android.widget.LinearLayout
import com.didichuxing.drtl.util.adjustGravity
import com.didichuxing.drtl.util.adjustMarginParams
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * Linear布局参数
 */
@SpiService(name = "LinearLayout.LayoutParams")
class LinearLayoutParamsDrtl : IDrtl<LinearLayout.LayoutParams> {
    override fun getTargetClass(): Class<LinearLayout.LayoutParams> {
        return LinearLayout.LayoutParams::class.java
    }

    /**
     * Margins go through adjustMarginParams, then gravity is overwritten with whatever
     * adjustGravity returns for the current value.
     */
    override fun adjust(params: LinearLayout.LayoutParams) {
        // margin_start、margin_end
        adjustMarginParams(params)
        // gravity
        params.gravity = adjustGravity(params.gravity)
    }

}
