/*
 * Routes an integer sample to one of four IntValueCountMetric counters chosen by the ordinal of
 * category.a(). Ordinal 0 goes to bu, 1 to bt, 2 to bv, and 3 to bs. Any other ordinal is dropped
 * without recording.
 */
package com.google.android.libraries.navigation.internal.framesched;

import com.google.android.libraries.navigation.internal.linestyle.CameraChange;
import com.google.android.libraries.navigation.internal.metrics.IntValueCountMetric;
import com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord;
import com.google.android.libraries.navigation.internal.px.r;

public final class FrameStats {
    // Records the value in the metric that belongs to the category's ordinal.
    public static void record(StatusMetricsRecord metrics, int value, CameraChange category) {
        int ordinal = category.a().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Ordinals above 3 reach here, so values for any later constants are not
                        // recorded anywhere.
                        return;
                    }
                    ((IntValueCountMetric) metrics.a(r.bs)).a(value);
                    return;
                }
                ((IntValueCountMetric) metrics.a(r.bv)).a(value);
                return;
            }
            ((IntValueCountMetric) metrics.a(r.bt)).a(value);
            return;
        }
        ((IntValueCountMetric) metrics.a(r.bu)).a(value);
    }
}
