package com.google.android.libraries.navigation.internal.sanitize;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.protobuf.MessageLite;

/**
 * Template for concrete value accessors.
 *
 * @param <T> the type of builder whose values are read and written
 */
interface ValueAccessor<T extends MessageLite.Builder> {
  void setTimestamp(T value, @Nullable Long timestamp);

  void setName(T value, @Nullable String name);

  String getName(T value);

  String getLabel(T value);
}
