/*
 * Single-method sink that takes one metric event on each record call.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.metrics.MetricEvent;

/**
 * Records metric events.
 */
interface MetricRecordingService {
    void record(MetricEvent event);
}
