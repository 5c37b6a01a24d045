/*
 * Three-state run switch. fromBoolean maps true to ENABLED and false to DISABLED, so it never
 * yields DEFAULT.
 */
package com.google.android.libraries.navigation.internal.config;

/**
 * Whether a monitor runs: as its default says, or turned on or off.
 */
public enum MonitorMode {
  DEFAULT,
  ENABLED,
  DISABLED;

  public static MonitorMode fromBoolean(boolean enabled) {
    return enabled ? ENABLED : DISABLED;
  }
}
