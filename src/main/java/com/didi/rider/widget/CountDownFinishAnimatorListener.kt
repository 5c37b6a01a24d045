/*
 * Passes the end of a countdown animation on to the view's finish listener. A cancel sets a flag,
 * so the end callback that Android sends after a cancel reports nothing.
 */
package com.didi.rider.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class CountDownFinishAnimatorListener : AnimatorListenerAdapter {

    private val countDownView: CountDownView

    public var canceled: Boolean = false

    internal constructor(view: CountDownView) {
        countDownView = view
        canceled = false
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Nothing resets this flag, so after one cancel every later end is silent.
        if (this.canceled) return
        if (countDownView.finishListener != null) {
            countDownView.finishListener?.countDownFinished()
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
        super.onAnimationCancel(animation)

        this.canceled = true
    }
}
