/*
 * Declares two message types sharing one pattern: LaneGuidance, which has no data fields, and
 * LaneSpan, which holds an int flags_ and an av payload_. Each registers its own DEFAULT_INSTANCE
 * with at.a during class initialization, owns its own lazily created PARSER, and offers a
 * package-private Builder seeded from that default. Their a(int, Object) dispatchers differ only
 * in that LaneGuidance answers the initialization queries with constants while LaneSpan keeps a
 * per-instance byte.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.aci.av;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class LaneOuter {

    public static final class LaneGuidance extends at<LaneOuter.LaneGuidance, LaneOuter.LaneGuidance.Builder> implements cj {
        public static final LaneOuter.LaneGuidance DEFAULT_INSTANCE = new LaneOuter.LaneGuidance();
        private static volatile cr<LaneOuter.LaneGuidance> PARSER;

        static {
            at.a(LaneOuter.LaneGuidance.class, DEFAULT_INSTANCE);
        }

        private LaneGuidance() {
        }

        // Handles the generated-message operations selected by method number.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    // With no fields to check, the query always answers 1, and case 1 below
                    // ignores its argument.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // An empty array matches a type that declares no data fields.
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new LaneOuter.LaneGuidance();
                case 4:
                    return new LaneOuter.LaneGuidance.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Lazily builds the parser at most once per class: the volatile field is
                    // re-read under the LaneGuidance class lock before at.a_2 is created and
                    // stored.
                    cr parser = PARSER;
                    if (parser == null) {
                        synchronized (LaneOuter.LaneGuidance.class) {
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

        public static final class Builder extends at.b<LaneOuter.LaneGuidance, LaneOuter.LaneGuidance.Builder> implements cj {
            Builder() {
                super(LaneGuidance.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class LaneSpan extends at<LaneOuter.LaneSpan, LaneOuter.LaneSpan.Builder> implements cj {
        public static final LaneOuter.LaneSpan DEFAULT_INSTANCE = new LaneOuter.LaneSpan();
        private static volatile cr<LaneOuter.LaneSpan> PARSER;
        public int flags_;
        public av payload_;
        /**
         * Starts at 2; case 1 sets 0 for a null arg and 1 otherwise, and case 0 returns whatever
         * is stored.
         */
        private byte memoizedIsInitialized = 2;

        static {
            at.a(LaneOuter.LaneSpan.class, DEFAULT_INSTANCE);
        }

        private LaneSpan() {
        }

        // Handles the generated-message operations selected by method number.
        @Override
        protected final Object a(int method, Object arg) {
            // Method number minus one picks the case: for example method 5 gives case 4 and a new
            // Builder, and any number outside 1 to 7 throws UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                    return null;
                case 2:
                    // The two-entry array lines up in count with flags_ and payload_, unlike
                    // LaneGuidance's empty one.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                case 3:
                    return new LaneOuter.LaneSpan();
                case 4:
                    return new LaneOuter.LaneSpan.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cr parser = PARSER;
                    if (parser == null) {
                        // Locks on LaneSpan's own class, so its parser creation does not contend
                        // with LaneGuidance's.
                        synchronized (LaneOuter.LaneSpan.class) {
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

        public static final class Builder extends at.b<LaneOuter.LaneSpan, LaneOuter.LaneSpan.Builder> implements cj {
            Builder() {
                super(LaneSpan.DEFAULT_INSTANCE);
            }
        }
    }
}
