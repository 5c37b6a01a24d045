/*
 * The private constructor means instances can be made only by code inside this class or its nested
 * types.
 */
package com.google.android.libraries.navigation.internal.metrics;

/**
 * Metadata that a metric report may carry.
 */
public final class ReportMetadata {
  private ReportMetadata() {}

  /** The metadata of a report while it is put together. */
  public static final class Builder {}
}
