/*
 * Adjusts the margins of any ViewGroup.MarginLayoutParams by passing them to adjustMarginParams.
 * It is annotated as an SpiService under the name "ViewGroup.MarginLayoutParams".
 */
package com.didichuxing.drtl.auto

import android.view.ViewGroup
import com.didichuxing.drtl.util.adjustMarginParams
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * Margin布局参数
 */
@SpiService(name = "ViewGroup.MarginLayoutParams")
class MarginLayoutParamsDrtl : IDrtl<ViewGroup.MarginLayoutParams> {
    /**
     * Uses an is-check, so subclasses such as LinearLayout.LayoutParams and
     * RelativeLayout.LayoutParams also pass, not only the exact target class.
     */
    override fun filter(any: Any): Boolean {
        return any is ViewGroup.MarginLayoutParams
    }

    override fun getTargetClass(): Class<ViewGroup.MarginLayoutParams> {
        return ViewGroup.MarginLayoutParams::class.java
    }

    override fun adjust(params: ViewGroup.MarginLayoutParams) {
        // margin_start、margin_end
        adjustMarginParams(params)
    }

}
