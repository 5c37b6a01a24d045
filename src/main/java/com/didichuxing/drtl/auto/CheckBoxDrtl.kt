/*
 * Rewrites a CheckBox's gravity, margins and padding from left/right into start/end, registered
 * under "CheckBox". Because filter tests isInstance, the Button, CompoundButton and TextView
 * adjusters match a CheckBox as well.
 */
package com.didichuxing.drtl.auto

import android.widget.CheckBox
import com.didichuxing.drtl.util.adjustGravity
import com.didichuxing.drtl.util.adjustMarginEnd
import com.didichuxing.drtl.util.adjustMarginStart
import com.didichuxing.drtl.util.adjustPaddingEnd
import com.didichuxing.drtl.util.adjustPaddingStart
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * CheckBox
 */
@SpiService(name = "CheckBox")
class CheckBoxDrtl : IDrtl<CheckBox> {

    override fun getTargetClass(): Class<CheckBox> {
        return CheckBox::class.java
    }

    override fun adjust(target: CheckBox) {
        target.gravity = adjustGravity(target.gravity)
        // Margins are copied from the view's own layout params, and only when those are
        // MarginLayoutParams.
        target.adjustMarginStart()
        target.adjustPaddingStart()
        target.adjustPaddingEnd()
        target.adjustMarginEnd()
    }
}
