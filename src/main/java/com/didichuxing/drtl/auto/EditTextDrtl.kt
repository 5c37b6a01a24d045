/*
 * Rewrites an EditText's text gravity, margins and padding from left/right to start/end,
 * registered under "EditText"; through isInstance it also handles AutoCompleteTextView and other
 * EditText subclasses.
 */
package com.didichuxing.drtl.auto

import android.widget.EditText
import com.didichuxing.drtl.util.adjustGravity
import com.didichuxing.drtl.util.adjustMarginEnd
import com.didichuxing.drtl.util.adjustMarginStart
import com.didichuxing.drtl.util.adjustPaddingEnd
import com.didichuxing.drtl.util.adjustPaddingStart
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * EditText
 */
@SpiService(name = "EditText")
class EditTextDrtl : IDrtl<EditText> {

    override fun getTargetClass(): Class<EditText> {
        return EditText::class.java
    }

    override fun adjust(target: EditText) {
        // Gravity that has neither LEFT nor RIGHT, such as CENTER_HORIZONTAL, is kept as it is.
        target.gravity = adjustGravity(target.gravity)
        target.adjustMarginStart()
        target.adjustPaddingStart()
        target.adjustPaddingEnd()
        target.adjustMarginEnd()
    }
}
