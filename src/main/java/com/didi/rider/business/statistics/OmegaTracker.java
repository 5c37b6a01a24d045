/*
 * Provides an event-reporting entry point whose report method discards every event it receives.
 */
package com.didi.rider.business.statistics;

import com.didichuxing.omega.sdk.common.event.OmegaEvent;

public final class OmegaTracker {

    public static void report(OmegaEvent event) {
        // No-op.
    }

}
