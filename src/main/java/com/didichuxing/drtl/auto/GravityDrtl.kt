/*
 * Converts LEFT/RIGHT text gravity to START/END for any TextView, subclasses included; registered
 * under "Gravity".
 */
package com.didichuxing.drtl.auto

import android.widget.TextView
import com.didichuxing.drtl.util.adjustGravity
import com.didichuxing.foundation.spi.annotation.SpiService

/**
 * Gravity
 */
@SpiService(name = "Gravity")
class GravityDrtl : IDrtl<TextView> {

    override fun getTargetClass(): Class<TextView> {
        return TextView::class.java
    }

    override fun adjust(target: TextView) {
        // Repeating this is harmless, because converted gravity carries the relative bit and is
        // returned as is.
        target.gravity = adjustGravity(target.gravity)
    }
}
