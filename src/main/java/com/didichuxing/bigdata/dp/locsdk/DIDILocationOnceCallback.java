/*
 * A single-method callback passed to the requestLocationUpdateOnce overload that takes a timeout.
 */
package com.didichuxing.bigdata.dp.locsdk;

/**
 * Told when a single locate request gave no location within its timeout.
 */
public interface DIDILocationOnceCallback {

    void onTimeout();
}
