/*
 * Immutable holder of a Class bounded by ch and an o, both returned unchanged by the accessors
 * that override bh's.
 */
package com.google.android.libraries.navigation.internal.nh;

import com.google.android.libraries.navigation.internal.adh.ch;
import com.google.android.libraries.navigation.internal.na.o;

/**
 * A message type with the options its requests are sent with.
 */
final class a_2 extends bh {
  private final Class<? extends ch> a;
  private final o b;

  a_2(Class<? extends ch> targetType, o handler) {
    // Both checks run before either field is set, so no instance is ever built holding a null.
    if (targetType == null) {
      throw new NullPointerException("Null targetType");
    }
    if (handler == null) {
      throw new NullPointerException("Null handler");
    }
    this.a = targetType;
    this.b = handler;
  }

  @Override
  public final Class<? extends ch> a() {
    return a;
  }

  @Override
  public final o b() {
    return b;
  }
}
