/*
 * Single shared callback for transport scheduling that ignores the reported outcome, error or not.
 */
package com.google.android.libraries.navigation.internal.wj;

import com.google.android.datatransport.TransportScheduleCallback;

final class NoOpScheduleCallback implements TransportScheduleCallback {
    public static final TransportScheduleCallback instance = new NoOpScheduleCallback();

    private NoOpScheduleCallback() {
    }

    @Override
    public void onSchedule(Exception ignored) {
    }
}
