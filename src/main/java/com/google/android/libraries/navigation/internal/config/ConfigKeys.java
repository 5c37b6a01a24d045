package com.google.android.libraries.navigation.internal.config;

/** The keys of the values that a {@link ConfigStore} holds. */
public enum ConfigKeys {
  SKIP_LOCATION_CHECK
}
