/*
 * Declares TrafficSignal, a message type with no data fields, and its Builder. Class
 * initialization creates one DEFAULT_INSTANCE and passes it to at.a; a(int, Object) then returns
 * constant initialization answers, fresh instances, builders, that default, or a parser built on
 * first request and cached.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class TrafficOuter {

    public static final class TrafficSignal extends at<TrafficOuter.TrafficSignal, TrafficOuter.TrafficSignal.Builder> implements cj {
        public static final TrafficOuter.TrafficSignal DEFAULT_INSTANCE = new TrafficOuter.TrafficSignal();
        private static volatile cr<TrafficOuter.TrafficSignal> PARSER;

        static {
            at.a(TrafficOuter.TrafficSignal.class, DEFAULT_INSTANCE);
        }

        private TrafficSignal() {
        }

        // Handles the generated-message operations selected by method number.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    // Always 1: nothing per-instance is stored, and case 1 does not record its
                    // arg.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Passes an empty array, matching the absence of data fields.
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new TrafficOuter.TrafficSignal();
                case 4:
                    return new TrafficOuter.TrafficSignal.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cr parser = PARSER;
                    if (parser == null) {
                        // Re-checks PARSER under the class lock so two threads arriving together
                        // store only one at.a_2.
                        synchronized (TrafficOuter.TrafficSignal.class) {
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

        public static final class Builder extends at.b<TrafficOuter.TrafficSignal, TrafficOuter.TrafficSignal.Builder> implements cj {
            /**
             * Package-private constructor starting from the shared default; case 4 is where this
             * class's own code calls it.
             */
            Builder() {
                super(TrafficSignal.DEFAULT_INSTANCE);
            }
        }
    }
}
