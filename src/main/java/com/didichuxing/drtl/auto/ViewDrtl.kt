/*
 * Adjusts any View's start and end margins and paddings. It is registered as an SpiService under
 * "View".
 */
package com.didichuxing.drtl.auto

import android.view.View
import com.didichuxing.drtl.util.adjustMarginEnd
import com.didichuxing.drtl.util.adjustMarginStart
import com.didichuxing.drtl.util.adjustPaddingEnd
import com.didichuxing.drtl.util.adjustPaddingStart
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * View
 */
@SpiService(name = "View")
class ViewDrtl : IDrtl<View> {

    override fun getTargetClass(): Class<View> {
        return View::class.java
    }

    /**
     * Accepts any View, so every widget subclass passes this check too.
     */
    override fun filter(any: Any): Boolean {
        return any is View
    }

    /**
     * Runs in the same order as the other adjusters: margin start, padding start, padding end,
     * margin end.
     */
    override fun adjust(view: View) {
        view.adjustMarginStart()
        view.adjustPaddingStart()
        view.adjustPaddingEnd()
        view.adjustMarginEnd()
    }

}
