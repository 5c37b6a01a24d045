/*
 * Read-only access to a monitor's mode and its int threshold.
 */
package com.google.android.libraries.navigation.internal.config;

/**
 * The settings of a monitor: its mode and its threshold.
 */
public interface MonitorSettings {
  MonitorMode mode();

  int thresholdMs();
}
