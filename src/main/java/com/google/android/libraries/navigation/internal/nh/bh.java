package com.google.android.libraries.navigation.internal.nh;

import com.google.android.libraries.navigation.internal.adh.ch;
import com.google.android.libraries.navigation.internal.na.o;

/**
 * Pairs a message type with an {@link o}.
 */
public abstract class bh {

  /**
   * Creates the pairing from the given message type and handler; neither argument is checked for
   * null here.
   */
  public static bh a(final Class<? extends ch> targetType, final o handler) {
    return new a_2(targetType, handler);
  }

  /**
   * Returns the message type.
   */
  public abstract Class<? extends ch> a();

  /**
   * Returns the {@link o} paired with the message type.
   */
  public abstract o b();
}
