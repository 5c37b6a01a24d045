/*
 * Makes a trip id from the caller name and a random UUID. For example, caller "nav" gives "nav_"
 * followed by the UUID. It delivers the id by posting the callback to the main looper, so the
 * result always arrives later, never during the call.
 */
package com.didi.map.sdk.navtracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Gives each navigation a trip id, answered on the main thread.
 */
public final class TripIdHelper {

    private TripIdHelper() {
    }

    public static void requestTripId(Context context, RequestTripIdInfo info, TripIdCallback callback) {
        String tripId = info.caller + "_" + UUID.randomUUID();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(tripId));
    }
}
