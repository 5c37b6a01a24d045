/*
 * Declares the StatsMessage lite message: public fields for a label, count, timings, payload and
 * details, plus a presenceBits word. A shared DEFAULT_INSTANCE is registered with
 * GeneratedMessageLite when the class loads, and StatsMessageBuilder starts from that instance.
 * Generic operations are routed through dynamicMethod, which the base class calls with an
 * operation code.
 */
package com.google.android.libraries.navigation.internal.stats;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;
import com.google.android.libraries.navigation.internal.protos.AttachedValueProtos;
import com.google.android.libraries.navigation.internal.protos.DetailProtos;

public final class StatsProto {

  public static final class StatsMessage extends GeneratedMessageLite<StatsMessage, StatsMessage.StatsMessageBuilder> implements MessageLiteOrBuilder {
    public static final StatsMessage DEFAULT_INSTANCE;
    static {
      // Registering in the static initializer lets the runtime look up the default instance by
      // class before any message is built.
      StatsMessage defaultInstance = new StatsMessage();
      GeneratedMessageLite.registerDefaultInstance(StatsMessage.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    private StatsMessage() {
      // Only label gets a non-default start value, the empty string. Every other field keeps its
      // Java default.
      this.label = "";
    }

    /**
     * Starts at 2, a value case 1 never writes. Case 1 stores 1 when arg1 is non-null and 0
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;

    public String label;
    public int count;
    public long cpuMillis;
    public long elapsedMillis;
    public long startTimeMillis;
    public long endTimeMillis;
    public AttachedValueProtos.Payload payload;
    public DetailProtos.Details details;
    public int presenceBits;

    @Override
    protected final Object dynamicMethod(int operation, Object arg1) {
      // Codes start at 1, so subtracting 1 selects cases 0 to 6. For example, operation 5 reaches
      // case 4 and returns a new builder. Any other code throws UnsupportedOperationException.
      switch (operation - 1) {
        case 0:
          return Byte.valueOf(memoizedIsInitialized);
        case 1:
          memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
          return null;
        case 2:
          final Object[] objects = new Object[] {"", "", "", "", "", "", "", "", ""};
          final String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 3:
          return new StatsMessage();
        case 4:
          return new StatsMessageBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser<StatsMessage> parser = PARSER;
          // Double-checked creation under the class lock: the volatile field ensures one parser is
          // built and shared across threads.
          if (parser == null) {
            synchronized (StatsMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static volatile Parser<StatsMessage> PARSER;

    /**
     * A mutable builder for {@link StatsMessage}.
     */
    public static final class StatsMessageBuilder extends GeneratedMessageLite.Builder<StatsMessage, StatsMessageBuilder>
        implements MessageLiteOrBuilder {
      /**
       * Every builder starts from the shared default instance.
       */
      StatsMessageBuilder() {
        super(StatsMessage.DEFAULT_INSTANCE);
      }
    }
  }
}
