package com.didi.rider.helmet.entrance

/**
 * recognition result callback
 */
interface ResultCallback {

    /**
     * Receives the final recognition outcome, either SUCCESS or ERROR.
     */
    fun onResult(result: HelmetResult)
}
