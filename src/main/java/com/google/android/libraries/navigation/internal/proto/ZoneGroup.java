/*
 * Defines ZoneMessage, holding bitField0 and a NavStateUpdate reference, inside an enclosing class
 * with no members. Its dispatch method maps codes 1 to 7 to reading or setting a memoized flag,
 * creating instances and builders, and returning the shared default. It can also return a parser
 * made once under the class lock.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class ZoneGroup {

  public static final class ZoneMessage
      extends at<ZoneMessage, ZoneMessage.Builder>
      implements cj {
    private ZoneMessage() {}

    public static final ZoneMessage DEFAULT_INSTANCE;

    static {
      ZoneMessage defaultInstance = new ZoneMessage();

      at.a(ZoneMessage.class, defaultInstance);

      DEFAULT_INSTANCE = defaultInstance;
    }

    public int bitField0;

    public NavStateUpdate update;

    // Protobuf runtime dispatch; the operation code is one-based.
    @Override
    protected final Object a(int op, Object arg) {
      switch (op - 1) {
        case 0:
          // Gives 2 before case 1 has run on this instance.
          return memoizedIsInitialized;
        case 1:
          // Any non-null arg stores 1; null stores 0.
          memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
          return null;
        case 2:
          // Two entries, for bitField0 and update.
          Object[] objects = new Object[] {
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);

        case 3:
          return new ZoneMessage();

        case 4:
          return new Builder();

        case 5:
          return DEFAULT_INSTANCE;

        case 6:
          cr p = parser;
          if (p == null) {
            // The second null check under the ZoneMessage class lock keeps concurrent first calls
            // from creating two parsers.
            synchronized (ZoneMessage.class) {
              p = parser;
              if (p == null) {
                p = new at.a_2<>(DEFAULT_INSTANCE);
                parser = p;
              }
            }
          }
          return p;
      }

      // Execution falls out of the switch only when op is outside 1 to 7.
      throw new UnsupportedOperationException();
    }

    public static final class Builder
        extends at.b<ZoneMessage, Builder>
        implements cj {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cr<ZoneMessage> parser;

    /**
     * The initial 2 is distinct from the 0 and 1 that case 1 writes.
     */
    private byte memoizedIsInitialized = 2;
  }
}
