/*
 * Defines two message types. RouteRequest holds an origin, a destination Point2D and bitField0.
 * The nested RouteRequestMessage holds a source place, a target, a Metadata reference and
 * bitField0. Each type creates one DEFAULT_INSTANCE in its static initializer and registers it
 * with at.a; its dispatch method returns that default, new instances, builders, or a once-created
 * parser. RouteRequest reports a constant 1 from case 0, while RouteRequestMessage keeps a
 * memoized flag that case 1 sets.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.meta.Metadata;

public final class RouteRequest
    extends at<RouteRequest, RouteRequest.Builder>
    implements cj {
  private RouteRequest() {}

  public static final RouteRequest DEFAULT_INSTANCE;

  static {
    RouteRequest defaultInstance = new RouteRequest();

    at.a(RouteRequest.class, defaultInstance);

    DEFAULT_INSTANCE = defaultInstance;
  }

  public int bitField0;

  /**
   * Both references start null, so an unset origin or destination reads as null rather than as a
   * default message.
   */
  public RouteOrigin origin;

  public Point2D destination;

  // Protobuf runtime dispatch; the operation code is one-based.
  @Override
  protected final Object a(int methodToInvoke, Object obj) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          // Three entries, matching bitField0, origin and destination.
          Object[] objects = new Object[] {
            "",
            "",
            "",
          };
          return a(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new RouteRequest();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          cr p = parser;
          if (p == null) {
            // Double-checked under the RouteRequest class lock, separate from the lock the nested
            // message uses for its own parser.
            synchronized (RouteRequest.class) {
              p = parser;
              if (p == null) {
                p = new at.a_2<>(DEFAULT_INSTANCE);
                parser = p;
              }
            }
          }
          return p;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder
      extends at.b<RouteRequest, Builder>
      implements cj {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static volatile cr<RouteRequest> parser;

    /**
     * A static nested type, so it has no link to any RouteRequest instance. It keeps its own
     * default, parser and flag, and extends at.c with a Builder on at.d rather than at and at.b.
     */
    public static final class RouteRequestMessage extends
            at.c<RouteRequestMessage, RouteRequestMessage.Builder> implements cj {

        public static final RouteRequestMessage DEFAULT_INSTANCE;

        /**
         * Written only inside the synchronized block of case 6; volatile makes the stored a_2
         * visible to later unlocked reads.
         */
        private static volatile cr<RouteRequestMessage> PARSER = null;

        public Places.Place source;

        public Targets.Target target;

        static {
            // Here DEFAULT_INSTANCE is assigned before at.a is called, the reverse of the outer
            // class's order, so the field is already set while at.a runs.
            RouteRequestMessage routeRequestMessage = new RouteRequestMessage();
            DEFAULT_INSTANCE = routeRequestMessage;
            at.a(RouteRequestMessage.class, routeRequestMessage);
        }

        public int bitField0;
        public Metadata metadata;
        /**
         * 2 marks the flag as never set, since case 1 writes only 0 or 1.
         */
        private byte memoizedIsInitialized = 2;

        private RouteRequestMessage() {
        }

        @Override
        protected final Object a(int methodToInvoke, Object arg) {
            // b is the value that case 1 stores for a non-null arg.
            int b = 1;
            switch (methodToInvoke - 1) {
                case 0:
                    return memoizedIsInitialized;

                case 1:
                    memoizedIsInitialized = (byte) (arg == null ? 0 : b);
                    return null;

                case 2:
                    // Four entries, one for each of source, target, bitField0 and metadata.
                    Object[] objects = new Object[4];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    objects[3] = "";
                    return a(DEFAULT_INSTANCE, "", objects);

                case 3:
                    return new RouteRequestMessage();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    // A local copy means the volatile PARSER is read once on the fast path; when
                    // it is already set, no lock is taken.
                    cr<RouteRequestMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouteRequestMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;

                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Built on at.d, pairing with the at.c base of the message.
         */
        public static final class Builder extends
                at.d<RouteRequestMessage, Builder> implements cj {
            Builder() {
                super(RouteRequestMessage.DEFAULT_INSTANCE);
            }
        }
    }
}
