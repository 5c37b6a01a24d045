/*
 * Passes every preference change, whatever the key, to SharedPrefsFlagLoader.invalidate. That call
 * drops the loader's whole cached snapshot rather than updating just the one key.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.SharedPreferences;

/**
 * Invalidates its associated {@link SharedPrefsFlagLoader} whenever any preference changes.
 */
final class SharedPrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    loader.invalidate();
  }

  private final SharedPrefsFlagLoader loader;

  SharedPrefsChangeListener(SharedPrefsFlagLoader loader) {
    this.loader = loader;
  }
}
