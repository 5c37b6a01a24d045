/*
 * Turns a ConstraintLayout child's left/right margins and constraints into start/end ones,
 * registered under "ConstraintLayout.LayoutParams", so the child follows the layout direction.
 */
package com.didichuxing.drtl.auto

import androidx.constraintlayout.widget.ConstraintLayout
import com.didichuxing.drtl.util.adjustMarginParams
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * ConstraintLayout.LayoutParams
 */
@SpiService(name = "ConstraintLayout.LayoutParams")
class ConstraintLayoutParamsDrtl : IDrtl<ConstraintLayout.LayoutParams> {

    override fun getTargetClass(): Class<ConstraintLayout.LayoutParams> {
        return ConstraintLayout.LayoutParams::class.java
    }

    override fun adjust(target: ConstraintLayout.LayoutParams) {
        adjustMarginParams(target)
        // left/right constraints become start/end ones
        if (target.leftToLeft != ConstraintLayout.LayoutParams.UNSET) target.startToStart = target.leftToLeft
        // Only constraints that are set get copied, so an UNSET side never clears a start or end
        // already given; for example, leftToRight on a sibling becomes startToEnd on that sibling.
        if (target.leftToRight != ConstraintLayout.LayoutParams.UNSET) target.startToEnd = target.leftToRight
        if (target.rightToRight != ConstraintLayout.LayoutParams.UNSET) target.endToEnd = target.rightToRight
        if (target.rightToLeft != ConstraintLayout.LayoutParams.UNSET) target.endToStart = target.rightToLeft
    }
}
