package com.google.android.libraries.navigation.internal.metrics;

/**
 * A metric event that a recorder records.
 */
public final class MetricEvent {}
