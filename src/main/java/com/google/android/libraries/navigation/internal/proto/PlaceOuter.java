/*
 * Declares PlaceRecord, a message with an int flags_ and a bl payload_, and its Builder. All
 * construction goes through the private constructor, reached by the static DEFAULT_INSTANCE and by
 * case 3 of a(int, Object), which also hands out builders, the default and a cached parser.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.aci.bl;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class PlaceOuter {

    public static final class PlaceRecord extends at<PlaceRecord, PlaceRecord.Builder> implements cj {
        /**
         * Built first in static initialization so the static block below can pass it to at.a;
         * cases 5 and 6 and the Builder reuse this single object.
         */
        public static final PlaceRecord DEFAULT_INSTANCE = new PlaceRecord();
        private static volatile cr<PlaceRecord> PARSER;
        public int flags_;
        public bl payload_;
        private byte memoizedIsInitialized = 2;

        static {
            at.a(PlaceRecord.class, DEFAULT_INSTANCE);
        }

        private PlaceRecord() {
        }

        // Handles the generated-message operations selected by method number.
        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // Any non-null arg, whatever its value, stores 1; only null stores 0.
                    this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                case 3:
                    return new PlaceRecord();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cr<PlaceRecord> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlaceRecord.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // Runs at most once, under the class lock, after a second null
                                // check confirms no other thread published a parser first.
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

        public static final class Builder extends at.b<PlaceRecord, Builder> implements cj {
            Builder() {
                super(PlaceRecord.DEFAULT_INSTANCE);
            }
        }
    }
}
