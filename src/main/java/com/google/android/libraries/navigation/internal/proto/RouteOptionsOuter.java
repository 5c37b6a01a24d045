/*
 * Declares two field-less message types, RouteOptions and RouteSegment2, each with its own
 * DEFAULT_INSTANCE, lazily built PARSER and package-private Builder. Both dispatch a(int, Object)
 * identically: method number minus one selects the operation, initialization queries get constant
 * answers, and numbers outside 1 to 7 throw UnsupportedOperationException. The two types share no
 * state; each locks only its own class when creating a parser.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class RouteOptionsOuter {

    public static final class RouteOptions extends at<RouteOptionsOuter.RouteOptions, RouteOptionsOuter.RouteOptions.Builder> implements cj {
        /**
         * Initialized before the static block, so at.a receives a constructed object rather than
         * null.
         */
        public static final RouteOptionsOuter.RouteOptions DEFAULT_INSTANCE = new RouteOptionsOuter.RouteOptions();
        private static volatile cr<RouteOptionsOuter.RouteOptions> PARSER;

        static {
            at.a(RouteOptionsOuter.RouteOptions.class, DEFAULT_INSTANCE);
        }

        private RouteOptions() {
        }

        // Handles the generated-message operations selected by method number.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    // No per-instance byte is kept; the check always reports 1, for example even
                    // after a call to method 2 with a null arg.
                    return (byte) 1;
                case 1:
                    // The arg is not read, so a null or non-null value has the same effect: none.
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new RouteOptionsOuter.RouteOptions();
                case 4:
                    return new RouteOptionsOuter.RouteOptions.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The volatile PARSER is copied to a local so the fast path reads it once; the
                    // repeat read under the lock stops two threads from each storing a different
                    // at.a_2.
                    cr parser = PARSER;
                    if (parser == null) {
                        synchronized (RouteOptionsOuter.RouteOptions.class) {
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

        public static final class Builder extends at.b<RouteOptionsOuter.RouteOptions, RouteOptionsOuter.RouteOptions.Builder> implements cj {
            Builder() {
                super(RouteOptions.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class RouteSegment2 extends at<RouteOptionsOuter.RouteSegment2, RouteOptionsOuter.RouteSegment2.Builder> implements cj {
        /**
         * Shared by every RouteSegment2.Builder as its starting point and returned unchanged by
         * case 5.
         */
        public static final RouteOptionsOuter.RouteSegment2 DEFAULT_INSTANCE = new RouteOptionsOuter.RouteSegment2();
        private static volatile cr<RouteOptionsOuter.RouteSegment2> PARSER;

        static {
            at.a(RouteOptionsOuter.RouteSegment2.class, DEFAULT_INSTANCE);
        }

        private RouteSegment2() {
        }

        // Handles the generated-message operations selected by method number.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // An empty array, consistent with RouteSegment2 declaring no data fields.
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new RouteOptionsOuter.RouteSegment2();
                case 4:
                    return new RouteOptionsOuter.RouteSegment2.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cr parser = PARSER;
                    if (parser == null) {
                        // Locks on RouteSegment2.class, independent of RouteOptions, so each type
                        // builds its own parser once.
                        synchronized (RouteOptionsOuter.RouteSegment2.class) {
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

        public static final class Builder extends at.b<RouteOptionsOuter.RouteSegment2, RouteOptionsOuter.RouteSegment2.Builder> implements cj {
            /**
             * Passes the shared default to at.b; the constructor is package-private, so code
             * outside this package cannot call it directly.
             */
            Builder() {
                super(RouteSegment2.DEFAULT_INSTANCE);
            }
        }
    }
}
