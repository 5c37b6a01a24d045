/*
 * Converts a Button's text gravity, margins and padding from left/right to start/end, registered
 * under "Button". CheckBox and other CompoundButton views are Buttons too, so this adjuster
 * matches them as well.
 */
package com.didichuxing.drtl.auto

import android.widget.Button
import com.didichuxing.drtl.util.adjustGravity
import com.didichuxing.drtl.util.adjustMarginEnd
import com.didichuxing.drtl.util.adjustMarginStart
import com.didichuxing.drtl.util.adjustPaddingEnd
import com.didichuxing.drtl.util.adjustPaddingStart
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * Button
 */
@SpiService(name = "Button")
class ButtonDrtl : IDrtl<Button> {

    override fun getTargetClass(): Class<Button> {
        return Button::class.java
    }

    override fun adjust(target: Button) {
        // Gravity that already holds START or END is returned unchanged, so a second pass by
        // another adjuster changes nothing.
        target.gravity = adjustGravity(target.gravity)
        target.adjustMarginStart()
        target.adjustPaddingStart()
        target.adjustPaddingEnd()
        target.adjustMarginEnd()
    }
}
