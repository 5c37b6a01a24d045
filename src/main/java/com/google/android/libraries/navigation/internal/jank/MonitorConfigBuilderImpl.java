/*
 * Collects a required mode and an optional threshold, then freezes them into an immutable Value.
 * build() fails when no mode was set, while the threshold defaults to 0.
 */
package com.google.android.libraries.navigation.internal.jank;

import com.google.android.libraries.navigation.internal.config.MonitorMode;

final class MonitorConfigBuilderImpl extends MonitorConfigBuilder {
  private MonitorMode mode;
  private int thresholdMs;

  /**
   * Accepts any int, including negative values. It returns the concrete builder type.
   */
  MonitorConfigBuilderImpl setThresholdMs(int thresholdMs) {
    this.thresholdMs = thresholdMs;
    return this;
  }

  @Override
  MonitorConfigBuilder setMode(MonitorMode mode) {
    // Rejects null here, so build's check only fails when setMode was never called.
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
    return this;
  }

  @Override
  public MonitorConfig build() {
    if (mode == null) {
      throw new IllegalStateException("Missing required properties: mode");
    }
    // The Value copies both fields, so builder calls made after build leave this config unchanged.
    return new Value(mode, thresholdMs);
  }

  private static final class Value extends MonitorConfig {
    private final MonitorMode mode;
    private final int thresholdMs;

    Value(MonitorMode mode, int thresholdMs) {
      this.mode = mode;
      this.thresholdMs = thresholdMs;
    }

    @Override
    public MonitorMode mode() {
      return mode;
    }

    @Override
    public int thresholdMs() {
      return thresholdMs;
    }
  }
}
