package com.google.android.libraries.navigation.internal.metrics;

/**
 * The registry of the library's metrics that controllers and renderers are handed.
 */
public interface MetricsRegistry {
}
