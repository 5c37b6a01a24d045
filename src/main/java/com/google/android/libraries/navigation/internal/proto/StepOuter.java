/*
 * Declares StepDetail, a message with an int flags_, a bn first_ and an av second_, and its
 * Builder seeded from the shared DEFAULT_INSTANCE. Static setup passes that default to at.a;
 * afterwards a(int, Object) serves the initialization byte, new instances, builders, the default
 * and a parser created once and cached.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.aci.av;
import com.google.android.libraries.navigation.internal.aci.bn;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class StepOuter {

    public static final class StepDetail extends at<StepDetail, StepDetail.Builder> implements cj {
        /**
         * Constructed before the static block runs, so the object passed to at.a is already built.
         */
        public static final StepDetail DEFAULT_INSTANCE = new StepDetail();
        private static volatile cr<StepDetail> PARSER;
        public int flags_;
        public bn first_;
        public av second_;
        private byte memoizedIsInitialized = 2;

        static {
            at.a(StepDetail.class, DEFAULT_INSTANCE);
        }

        private StepDetail() {
        }

        // Handles the generated-message operations selected by method number.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // Stores 0 for a null arg and 1 otherwise; the starting value 2 is never
                    // restored once this runs.
                    this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                    return null;
                case 2:
                    // The three-entry array agrees in count with flags_, first_ and second_.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 3:
                    return new StepDetail();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cr<StepDetail> parser = PARSER;
                    // Skips the lock once PARSER is set, since the volatile read already shows the
                    // published parser.
                    if (parser == null) {
                        synchronized (StepDetail.class) {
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

        public static final class Builder extends at.b<StepDetail, Builder> implements cj {
            Builder() {
                super(StepDetail.DEFAULT_INSTANCE);
            }
        }
    }
}
