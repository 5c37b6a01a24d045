/*
 * Groups two message types that share no state. StepMessage has no data fields and answers case 0
 * with a constant 1. StepListMessage holds bitField0 and a NavStateUpdate reference and keeps a
 * memoized flag written by case 1. Each type has its own DEFAULT_INSTANCE registered with at.a in
 * its static initializer, its own Builder seeded from that default, and its own lazily built
 * parser guarded by its own class lock. The enclosing class has no members of its own.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class StepGroup {

  public static final class StepMessage
      extends at<StepMessage, StepMessage.Builder>
      implements cj {
    private StepMessage() {}

    public static final StepMessage DEFAULT_INSTANCE;

    static {
      StepMessage defaultInstance = new StepMessage();

      at.a(StepMessage.class, defaultInstance);

      DEFAULT_INSTANCE = defaultInstance;
    }

    // Protobuf runtime dispatch; the operation code is one-based.
    @Override
    protected final Object a(int op, Object arg) {
      switch (op - 1) {
        case 0:
          // Fixed at 1 because StepMessage has nothing to validate, so case 1 ignores arg.
          return (byte) 1;
        case 1:
          return null;
        case 2:
          // Empty, as StepMessage declares no data fields.
          Object[] objects = new Object[] {};
          return a(DEFAULT_INSTANCE, "", objects);

        case 3:
          return new StepMessage();

        case 4:
          return new Builder();

        case 5:
          return DEFAULT_INSTANCE;

        case 6:
          cr p = parser;
          if (p == null) {
            // Re-checking under the StepMessage class lock ensures concurrent first callers share
            // one parser.
            synchronized (StepMessage.class) {
              p = parser;
              if (p == null) {
                p = new at.a_2<>(DEFAULT_INSTANCE);
                parser = p;
              }
            }
          }
          return p;
      }

      // Only op values outside 1 to 7 get here, since every case above returns.
      throw new UnsupportedOperationException();
    }

    public static final class Builder
        extends at.b<StepMessage, Builder>
        implements cj {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cr<StepMessage> parser;
  }

  public static final class StepListMessage
      extends at<StepListMessage, StepListMessage.Builder>
      implements cj {
    private StepListMessage() {}

    public static final StepListMessage DEFAULT_INSTANCE;

    static {
      StepListMessage defaultInstance = new StepListMessage();

      at.a(StepListMessage.class, defaultInstance);

      DEFAULT_INSTANCE = defaultInstance;
    }

    public int bitField0;

    /**
     * Null in every new instance, and in DEFAULT_INSTANCE, until set.
     */
    public NavStateUpdate update;

    // Protobuf runtime dispatch; the operation code is one-based.
    @Override
    protected final Object a(int op, Object arg) {
      switch (op - 1) {
        case 0:
          // Returns 2 on an instance where case 1 has not run, otherwise the 0 or 1 last stored.
          return memoizedIsInitialized;
        case 1:
          // A null arg stores 0; any other arg stores 1.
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
          return new StepListMessage();

        case 4:
          return new Builder();

        case 5:
          return DEFAULT_INSTANCE;

        case 6:
          cr p = parser;
          if (p == null) {
            // Locks StepListMessage.class, which is separate from StepMessage's lock, so the two
            // parsers are created independently.
            synchronized (StepListMessage.class) {
              p = parser;
              if (p == null) {
                p = new at.a_2<>(DEFAULT_INSTANCE);
                parser = p;
              }
            }
          }
          return p;
      }

      // Reached only for op values outside 1 to 7.
      throw new UnsupportedOperationException();
    }

    public static final class Builder
        extends at.b<StepListMessage, Builder>
        implements cj {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    private static volatile cr<StepListMessage> parser;

    /**
     * A per-instance cache, starting at 2 so an unset state differs from both stored values.
     */
    private byte memoizedIsInitialized = 2;
  }
}
