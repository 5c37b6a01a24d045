/*
 * Single-method contract whose result carries no value, only the completion of the recording.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.concurrent.ListenableResult;

/**
 * Records a metric event; the result tells when it is recorded.
 */
public interface MetricRecorder {
  ListenableResult<Void> record(MetricEvent event);
}
