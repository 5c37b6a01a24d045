package com.google.android.libraries.navigation.internal.sanitize;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.adh.ch;

/**
 * Template for concrete value accessors.
 *
 * @param <T> the type of builder whose values are read and written
 */
interface ValueAccessor<T extends ch.a_2> {
  void setTimestamp(T value, @Nullable Long timestamp);

  void setName(T value, @Nullable String name);

  String getName(T value);

  String getLabel(T value);
}
