/*
 * Helpers the adjusters use to turn left/right gravity, margins and padding into start/end values,
 * which Android resolves against the layout direction.
 */
package com.didichuxing.drtl.util

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import java.util.Locale

/**
 * Whether lists stack from the end: true for a right-to-left locale.
 */
val isStackFromEnd: Boolean
    get() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

/**
 * Left and right gravity become start and end; gravity already relative is kept.
 */
fun adjustGravity(gravity: Int): Int {
    // START and END include this bit, so gravity that is already converted comes back unchanged.
    if (gravity and Gravity.RELATIVE_LAYOUT_DIRECTION != 0) {
        return gravity
    }
    return when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
        // Only the horizontal bits are replaced: LEFT | CENTER_VERTICAL keeps CENTER_VERTICAL and
        // gains START.
        Gravity.LEFT -> (gravity and Gravity.HORIZONTAL_GRAVITY_MASK.inv()) or Gravity.START
        Gravity.RIGHT -> (gravity and Gravity.HORIZONTAL_GRAVITY_MASK.inv()) or Gravity.END
        else -> gravity
    }
}

fun adjustMarginParams(params: ViewGroup.MarginLayoutParams) {
    // leftMargin 16 and rightMargin 0 give marginStart 16 and marginEnd 0, so in a right-to-left
    // layout the 16 sits on the right.
    params.marginStart = params.leftMargin
    params.marginEnd = params.rightMargin
}

/**
 * Does nothing when the view's layout params are null or are not MarginLayoutParams.
 */
fun View.adjustMarginStart() {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginStart = it.leftMargin }
}

fun View.adjustMarginEnd() {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginEnd = it.rightMargin }
}

fun View.adjustPaddingStart() {
    // Start takes the left padding, and the current end is passed back unchanged.
    setPaddingRelative(paddingLeft, paddingTop, paddingEnd, paddingBottom)
}

fun View.adjustPaddingEnd() {
    // End takes the right padding while start keeps its current value.
    setPaddingRelative(paddingStart, paddingTop, paddingRight, paddingBottom)
}
