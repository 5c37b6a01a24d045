package com.google.android.libraries.navigation.internal.config;

/** Listener that invalidates a config when its package changes. */
final class PackageListener implements PackageChangeListener {

  private final Config config;

  PackageListener(Config config) {
    this.config = config;
  }

  @Override
  public void onChanged(String packageName) {
    this.config.invalidate();
  }
}
