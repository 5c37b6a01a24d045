/*
 * Declares HintRecord, a message with an int flags_ and an fr payload_, plus a Builder that starts
 * from the shared DEFAULT_INSTANCE. a(int, Object) is a numbered dispatcher returning the
 * initialization byte, a fresh instance, a builder, the default instance or a parser built once
 * and cached in PARSER.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.messages.fr;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class HintOuter {

    public static final class HintRecord extends at<HintRecord, HintRecord.Builder> implements cj {
        public static final HintRecord DEFAULT_INSTANCE = new HintRecord();
        private static volatile cr<HintRecord> PARSER;
        public int flags_;
        public fr payload_;
        /**
         * Value 2 marks a state not yet set by case 1; after case 1 it is 0 when arg was null and
         * 1 otherwise.
         */
        private byte memoizedIsInitialized = 2;

        static {
            at.a(HintRecord.class, DEFAULT_INSTANCE);
        }

        private HintRecord() {
        }

        // Handles the generated-message operations selected by method number.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                    return null;
                case 2:
                    // The two entries in the array match the two data fields, flags_ and payload_.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                case 3:
                    return new HintRecord();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Reads the volatile field into a local first, so once the parser exists each
                    // later call does one volatile read and takes no lock.
                    cr<HintRecord> parser = PARSER;
                    if (parser == null) {
                        synchronized (HintRecord.class) {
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

        public static final class Builder extends at.b<HintRecord, Builder> implements cj {
            Builder() {
                super(HintRecord.DEFAULT_INSTANCE);
            }
        }
    }
}
