/*
 * Declares FeatureRecord, a message holding an int flags_ and an av payload_, with a Builder
 * seeded from one shared DEFAULT_INSTANCE. Class setup passes that instance to at.a, and a(int,
 * Object) then serves it, new instances, builders and a lazily made parser by number.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.aci.av;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class FeatureOuter {

    public static final class FeatureRecord extends at<FeatureRecord, FeatureRecord.Builder> implements cj {
        public static final FeatureRecord DEFAULT_INSTANCE = new FeatureRecord();
        private static volatile cr<FeatureRecord> PARSER;
        public int flags_;
        public av payload_;
        /**
         * Begins at 2 on each instance; case 1 stores 0 for a null arg and 1 otherwise, which case
         * 0 then returns.
         */
        private byte memoizedIsInitialized = 2;

        static {
            at.a(FeatureRecord.class, DEFAULT_INSTANCE);
        }

        private FeatureRecord() {
        }

        // Handles the generated-message operations selected by method number.
        @Override
        protected final Object a(int method, Object arg) {
            // Subtracting one maps method numbers 1 to 7 onto cases 0 to 6, so method 7 gets the
            // parser and 0 or 8 throws.
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                case 3:
                    return new FeatureRecord();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cr<FeatureRecord> parser = PARSER;
                    if (parser == null) {
                        // The second read under the class lock lets concurrent first callers agree
                        // on one at.a_2 rather than each building its own.
                        synchronized (FeatureRecord.class) {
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

        public static final class Builder extends at.b<FeatureRecord, Builder> implements cj {
            Builder() {
                super(FeatureRecord.DEFAULT_INSTANCE);
            }
        }
    }
}
