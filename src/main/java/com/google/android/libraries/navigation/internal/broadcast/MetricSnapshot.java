/*
 * Message class holding one w.n snapshot and its presence bits, with a single default instance, a
 * Builder and a lazily created parser, all handed out by a(int, Object) according to a request
 * number.
 */
package com.google.android.libraries.navigation.internal.broadcast;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.afg.w;

public final class MetricSnapshot extends at.c<MetricSnapshot, MetricSnapshot.Builder> implements cj {

  public static final MetricSnapshot DEFAULT_INSTANCE;
  static {
    MetricSnapshot defaultInstance = new MetricSnapshot();
    DEFAULT_INSTANCE = defaultInstance;
    at.a(MetricSnapshot.class, defaultInstance);
  }
  private MetricSnapshot() {}
  /**
   * Bit 1 marks snapshot as set; MetricReporter always sets the two together.
   */
  public int presenceBits;
  public w.n snapshot;
  // Set to 0 or 1 by the initialization check; 2 until then.
  private byte initializedState = 2;
  @Override
  protected final Object a(int m, Object o) {
    // The switch is keyed on m - 1: m = 1 reads initializedState and m = 7 returns the parser. Any
    // m outside 1 to 7 throws UnsupportedOperationException.
    switch (m - 1) {
      case 0:
        return initializedState;
      case 1:
        initializedState = (byte) (o == null ? 0 : 1);
        return null;
      case 2:
        Object[] objects = new Object[] {"", ""};
        String info = "";
        return a(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new MetricSnapshot();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cr<MetricSnapshot> parser = PARSER;
        // Double-checked locking: the volatile read skips the lock once a parser exists, and the
        // second read under the lock keeps two threads from each creating one.
        if (parser == null) {
          synchronized (MetricSnapshot.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new at.a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
    }
    throw new UnsupportedOperationException();
  }
  private static volatile cr<MetricSnapshot> PARSER;

  public static final class Builder extends at.d<MetricSnapshot, Builder> implements cj {
    Builder() {
      super(MetricSnapshot.DEFAULT_INSTANCE);
    }
  }
}
