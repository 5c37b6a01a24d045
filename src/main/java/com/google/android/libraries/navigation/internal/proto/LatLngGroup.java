/*
 * Wraps one message type, LatLngMessage, whose only data are bitField0 and a StateUpdate
 * reference; the enclosing class has no members. The message keeps a memoized initialization flag
 * that the dispatch method reads and writes. The flag starts at 2 until case 1 stores 0 or 1. The
 * default instance, registered via at.a at class initialization, seeds builders and the lazily
 * created parser.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.StateUpdate;

public final class LatLngGroup {

  public static final class LatLngMessage
      extends at<LatLngMessage, LatLngMessage.Builder>
      implements cj {
    private LatLngMessage() {}

    public static final LatLngMessage DEFAULT_INSTANCE;

    static {
      LatLngMessage defaultInstance = new LatLngMessage();

      at.a(LatLngMessage.class, defaultInstance);

      DEFAULT_INSTANCE = defaultInstance;
    }

    public int bitField0;

    /**
     * Starts null in every new instance, including DEFAULT_INSTANCE.
     */
    public StateUpdate update;

    // Protobuf runtime dispatch; the operation code is one-based.
    @Override
    protected final Object a(int op, Object arg) {
      switch (op - 1) {
        case 0:
          // Returns the cached flag: 2 if case 1 has never run on this instance, otherwise the
          // last 0 or 1 stored.
          return memoizedIsInitialized;
        case 1:
          // A null arg stores 0 and any non-null arg stores 1. For example, passing Boolean.FALSE
          // still stores 1, because only nullness is tested.
          memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
          return null;
        case 2:
          // Two entries, matching the two data fields bitField0 and update.
          Object[] objects = new Object[] {
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);

        case 3:
          return new LatLngMessage();

        case 4:
          return new Builder();

        case 5:
          return DEFAULT_INSTANCE;

        case 6:
          cr p = parser;
          if (p == null) {
            // Only one thread at a time gets past this point; it re-reads parser, so a parser
            // published meanwhile by another thread is reused rather than replaced.
            synchronized (LatLngMessage.class) {
              p = parser;
              if (p == null) {
                p = new at.a_2<>(DEFAULT_INSTANCE);
                parser = p;
              }
            }
          }
          return p;
      }

      // The switch has no default and every case returns, so only codes outside 1 to 7 reach this
      // throw.
      throw new UnsupportedOperationException();
    }

    public static final class Builder
        extends at.b<LatLngMessage, Builder>
        implements cj {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cr<LatLngMessage> parser;

    private byte memoizedIsInitialized = 2;
  }
}
