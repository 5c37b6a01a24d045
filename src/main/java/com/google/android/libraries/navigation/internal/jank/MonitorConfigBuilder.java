/*
 * Abstract builder for MonitorConfig whose boolean setter maps onto a MonitorMode.
 */
package com.google.android.libraries.navigation.internal.jank;

import com.google.android.libraries.navigation.internal.config.MonitorMode;

/** Builder for {@link MonitorConfig}. */
public abstract class MonitorConfigBuilder {
  abstract MonitorConfigBuilder setMode(MonitorMode mode);

  /**
   * Translates the flag with MonitorMode.fromBoolean and returns whatever setMode returns.
   */
  public final MonitorConfigBuilder setEnabled(boolean enabled) {
    return setMode(MonitorMode.fromBoolean(enabled));
  }

  public abstract MonitorConfig build();
}
