/*
 * Abstract jank monitor settings exposing a mode and a slow-frame threshold in milliseconds, built
 * through MonitorConfigBuilder.
 */
package com.google.android.libraries.navigation.internal.jank;

import com.google.android.libraries.navigation.internal.config.MonitorMode;
import com.google.android.libraries.navigation.internal.config.MonitorSettings;

/**
 * Configuration for the {@link FrameMonitor}.
 */
public abstract class MonitorConfig implements MonitorSettings {
  MonitorConfig() {}

  /**
   * Starts each new builder at a 10 ms threshold and MonitorMode.DEFAULT.
   */
  public static final MonitorConfigBuilder builder() {
    return new MonitorConfigBuilderImpl()
        .setThresholdMs(10)
        .setMode(MonitorMode.DEFAULT);
  }

  @Override
  public abstract MonitorMode mode();

  @Override
  public abstract int thresholdMs();
}
