/*
 * Adjusts audio volume around trip speech. setSpeaking(false) adjusts the volume right away,
 * setSpeaking(true) schedules a restore 10 seconds later on the main thread, and release removes
 * any restore that is still pending.
 */
package com.didi.rider.business.service

import android.os.Handler
import android.os.Looper
import com.didi.rider.app.sdk.log.RiderLogService
import com.didi.rider.business.audio.RiderAudioServiceManager
import io.reactivex.disposables.CompositeDisposable

class TripTtsManager {

    private val logger = RiderLogService.createLogger("TripTtsManager")

    private var handler: Handler = Handler(Looper.getMainLooper())

    private val disposables = CompositeDisposable()

    fun init() {
    }

    fun release() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        clearCallbacks()
    }

    private fun clearCallbacks() {
        handler.removeCallbacksAndMessages(null)
    }

    fun setSpeaking(triggered: Boolean) {
        if (triggered) {
            // Each true call queues its own restore, and earlier ones are not cancelled.
            handler.postDelayed({ RiderAudioServiceManager.restoreVolume() }, 10000L)
        } else {
            RiderAudioServiceManager.adjustVolume()
        }
    }
}
