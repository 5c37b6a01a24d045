/*
 * Copies a ConstraintLayout's own left/right margins and padding into start/end, registered under
 * "ConstraintLayout". There is no gravity to convert; its children's constraints are rewritten on
 * their layout params by ConstraintLayoutParamsDrtl.
 */
package com.didichuxing.drtl.auto

import androidx.constraintlayout.widget.ConstraintLayout
import com.didichuxing.drtl.util.adjustMarginEnd
import com.didichuxing.drtl.util.adjustMarginStart
import com.didichuxing.drtl.util.adjustPaddingEnd
import com.didichuxing.drtl.util.adjustPaddingStart
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * ConstraintLayout
 */
@SpiService(name = "ConstraintLayout")
class ConstraintLayoutDrtl : IDrtl<ConstraintLayout> {

    override fun getTargetClass(): Class<ConstraintLayout> {
        return ConstraintLayout::class.java
    }

    override fun adjust(target: ConstraintLayout) {
        target.adjustMarginStart()
        // Start padding takes the left value and the current end is kept; the next call then sets
        // the end.
        target.adjustPaddingStart()
        target.adjustPaddingEnd()
        target.adjustMarginEnd()
    }
}
