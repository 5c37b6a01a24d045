/*
 * A map camera CancelableCallback whose finish and cancel handlers take no action.
 */
package com.didi.rider.flutter.map.manager

import com.didi.common.map.listener.CancelableCallback

internal class ChangeCameraCallback: CancelableCallback {
    override fun onFinish() {

    }

    override fun onCancel() {

    }
}
