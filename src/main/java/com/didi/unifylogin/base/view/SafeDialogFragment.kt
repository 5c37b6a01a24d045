/*
 * Defers show and dismiss to a main-thread post. Each call first clears the fragment's pending
 * posts, so only the latest request runs. Commits and dismissals allow state loss.
 */
package com.didi.unifylogin.base.view

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class SafeDialogFragment : DialogFragment() {

    private val mMainHandler = Handler(Looper.getMainLooper())

    override fun show(manager: FragmentManager, tag: String?) {
        // A dismiss that arrives before this post runs cancels the show, and the reverse also
        // holds.
        mMainHandler.removeCallbacksAndMessages(null)
        mMainHandler.post {
            if (manager.isDestroyed) return@post

            val fragment = manager.findFragmentByTag(tag)
            // This fragment is already added under the tag, so adding it again is skipped.
            if (fragment === this) return@post

            val dialogFragment = fragment as? DialogFragment
            // Any other dialog under the same tag is closed before this one is added.
            dialogFragment?.dismissAllowingStateLoss()

            manager.beginTransaction().apply {
                add(this@SafeDialogFragment, tag)
                commitAllowingStateLoss()
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        mMainHandler.removeCallbacksAndMessages(null)
        mMainHandler.post {
            // Failures while dismissing are swallowed so the posted task never throws on the main
            // thread.
            try {
                super.dismissAllowingStateLoss()
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }
}
