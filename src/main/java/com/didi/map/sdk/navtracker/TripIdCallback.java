/*
 * Receives one trip id, on the main thread.
 */
package com.didi.map.sdk.navtracker;

/**
 * Gets the trip id that TripIdHelper made for a navigation.
 */
public interface TripIdCallback {

    void onResult(String tripId);
}
