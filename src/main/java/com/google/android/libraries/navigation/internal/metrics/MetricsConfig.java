package com.google.android.libraries.navigation.internal.metrics;

/**
 * The metrics configuration that the monitors are started with.
 */
public final class MetricsConfig {}
