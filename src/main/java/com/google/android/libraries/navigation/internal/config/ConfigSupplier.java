/*
 * Adapts a Config to a Supplier whose get calls config.refresh(); ConfigRegistry registers one of
 * these per non-sticky config with AllAccountsStore.
 */
package com.google.android.libraries.navigation.internal.config;

import com.google.common.base.Supplier;

/** Supplies a refresh of a config. */
final class ConfigSupplier implements Supplier {

  private final Config config;

  private ConfigSupplier(Config config) {
    this.config = config;
  }

  static Supplier create(Config config) {
    return new ConfigSupplier(config);
  }

  @Override
  public Object get() {
    return config.refresh();
  }
}
