package com.google.android.libraries.navigation.internal.config;

/** Configuration values by key. */
public interface ConfigStore {
  /** The value stored under the key, or the default when none is. */
  String getString(ConfigKeys key, String defaultValue);
}
