/*
 * Converts an AutoCompleteTextView's left and right layout values into start and end ones; the
 * loader finds it under the name "AutoCompleteTextView". Because such a view is also an EditText
 * and a TextView, EditTextDrtl and GravityDrtl match it too.
 */
package com.didichuxing.drtl.auto

import android.widget.AutoCompleteTextView
import com.didichuxing.drtl.util.adjustGravity
import com.didichuxing.drtl.util.adjustMarginEnd
import com.didichuxing.drtl.util.adjustMarginStart
import com.didichuxing.drtl.util.adjustPaddingEnd
import com.didichuxing.drtl.util.adjustPaddingStart
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * AutoCompleteTextView
 */
@SpiService(name = "AutoCompleteTextView")
class AutoCompleteTextViewDrtl : IDrtl<AutoCompleteTextView> {

    override fun getTargetClass(): Class<AutoCompleteTextView> {
        return AutoCompleteTextView::class.java
    }

    override fun adjust(target: AutoCompleteTextView) {
        target.gravity = adjustGravity(target.gravity)
        // The margin calls do nothing when the view's layout params carry no margins.
        target.adjustMarginStart()
        target.adjustPaddingStart()
        target.adjustPaddingEnd()
        target.adjustMarginEnd()
    }
}
