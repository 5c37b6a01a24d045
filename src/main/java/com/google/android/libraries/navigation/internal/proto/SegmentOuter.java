/*
 * Declares SegmentDetail, a message holding an int flags_, a bx first_ and an av second_, together
 * with a Builder that starts from the shared DEFAULT_INSTANCE. Its a(int, Object) dispatcher
 * tracks a per-instance initialization byte, creates instances and builders on request, and caches
 * one parser per class.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.aci.av;
import com.google.android.libraries.navigation.internal.aci.bx;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class SegmentOuter {

    public static final class SegmentDetail extends at<SegmentDetail, SegmentDetail.Builder> implements cj {
        public static final SegmentDetail DEFAULT_INSTANCE = new SegmentDetail();
        private static volatile cr<SegmentDetail> PARSER;
        public int flags_;
        public bx first_;
        public av second_;
        /**
         * 2 until case 1 runs; then 0 if that call passed null and 1 otherwise, so a later method
         * 1 call returns the stored value.
         */
        private byte memoizedIsInitialized = 2;

        static {
            at.a(SegmentDetail.class, DEFAULT_INSTANCE);
        }

        private SegmentDetail() {
        }

        // Handles the generated-message operations selected by method number.
        @Override
        protected final Object a(int method, Object arg) {
            // Cases run 0 to 6 for method numbers 1 to 7; for instance method 4 lands on case 3
            // and returns a new SegmentDetail.
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                    return null;
                case 2:
                    // Three entries, matching the three data fields flags_, first_ and second_.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 3:
                    return new SegmentDetail();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cr<SegmentDetail> parser = PARSER;
                    if (parser == null) {
                        // Holding the class lock while re-reading PARSER keeps concurrent first
                        // calls from creating two parsers.
                        synchronized (SegmentDetail.class) {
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

        public static final class Builder extends at.b<SegmentDetail, Builder> implements cj {
            Builder() {
                super(SegmentDetail.DEFAULT_INSTANCE);
            }
        }
    }
}
