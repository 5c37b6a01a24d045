package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

/** A provider of configs. */
public interface ConfigLoader<T> {

  /** Loads a config. */
  Config<T> load(
      FlagAppContext configContext,
      String packageName,
      String accountName,
      boolean stickyAccountSupport,
      boolean hasDefault);
}
