/*
 * Turns each animator frame into the sweepAngle of CountDownView and asks for a redraw.
 */
package com.didi.rider.widget

import android.animation.ValueAnimator

internal class SweepAngleUpdateListener : ValueAnimator.AnimatorUpdateListener {

    private val countDownView: CountDownView

    public constructor(view: CountDownView) {
        countDownView = view
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Reads the animated value on a 0 to 100 scale: 25 becomes 90 degrees.
        countDownView.sweepAngle = animation.animatedValue.toString().toFloat() / 100 * 360
        countDownView.postInvalidate()
    }

}
