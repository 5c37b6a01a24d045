/*
 * Rewrites gravity, margins and padding from left/right to start/end for any CompoundButton,
 * registered under "CompoundButton"; through isInstance this covers CheckBox and the other
 * subclasses.
 */
package com.didichuxing.drtl.auto

import android.widget.CompoundButton
import com.didichuxing.drtl.util.adjustGravity
import com.didichuxing.drtl.util.adjustMarginEnd
import com.didichuxing.drtl.util.adjustMarginStart
import com.didichuxing.drtl.util.adjustPaddingEnd
import com.didichuxing.drtl.util.adjustPaddingStart
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * CompoundButton
 */
@SpiService(name = "CompoundButton")
class CompoundButtonDrtl : IDrtl<CompoundButton> {

    override fun getTargetClass(): Class<CompoundButton> {
        return CompoundButton::class.java
    }

    override fun adjust(target: CompoundButton) {
        target.gravity = adjustGravity(target.gravity)
        target.adjustMarginStart()
        target.adjustPaddingStart()
        // Start padding is set before end padding, so adjustPaddingEnd keeps the start value just
        // written.
        target.adjustPaddingEnd()
        target.adjustMarginEnd()
    }
}
