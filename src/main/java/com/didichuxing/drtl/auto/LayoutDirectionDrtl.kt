/*
 * Makes any view take its layout direction from the default locale, since every view is a View;
 * registered under "LayoutDirection".
 */
package com.didichuxing.drtl.auto

import android.view.View
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * LayoutDirection
 */
@SpiService(name = "LayoutDirection")
class LayoutDirectionDrtl : IDrtl<View> {

    override fun getTargetClass(): Class<View> {
        return View::class.java
    }

    override fun adjust(target: View) {
        target.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
    }
}
