package com.google.android.libraries.navigation.internal.config;

/** A listener for sticky account updates. */
final class StickyListener implements StickyAccountListener {

  // The config is not retained.
  StickyListener(Config config) {}
}
