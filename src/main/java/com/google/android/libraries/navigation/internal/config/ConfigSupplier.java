package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.yv.bv;

/** Supplies a refresh of a config. */
final class ConfigSupplier implements bv {

  private final Config config;

  private ConfigSupplier(Config config) {
    this.config = config;
  }

  static bv create(Config config) {
    return new ConfigSupplier(config);
  }

  @Override
  public Object a() {
    return config.refresh();
  }
}
