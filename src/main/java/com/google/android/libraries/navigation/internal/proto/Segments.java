/*
 * Defines SegmentRequest, a message type carrying one NavStateUpdate. It has a private
 * constructor, a shared default instance made in a static block and passed to at.a, and a method
 * a(int, Object) that maps request numbers 1 to 7 onto cases 0 to 6. Its Builder starts from that
 * default instance, and its parser is created on first request and cached.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class Segments {

    public static final class SegmentRequest extends
            at<SegmentRequest, SegmentRequest.Builder> implements
            cj {

        public static final SegmentRequest DEFAULT_INSTANCE;

        private static volatile cr<SegmentRequest> PARSER = null;

        static {
            SegmentRequest segmentRequest = new SegmentRequest();
            DEFAULT_INSTANCE = segmentRequest;
            at.a(SegmentRequest.class, segmentRequest);
        }

        public int bitField0;
        public NavStateUpdate location;
        /**
         * Starts at 2 and becomes 0 or 1 only when case 1 runs, depending on whether arg is null.
         */
        private byte memoizedIsInitialized = 2;

        private SegmentRequest() {
        }

        @Override
        protected final Object a(int methodToInvoke, Object arg) {
            int b = 1;
            switch (methodToInvoke - 1) {
                case 0:
                    return memoizedIsInitialized;

                case 1:
                    memoizedIsInitialized = (byte) (arg == null ? 0 : b);
                    return null;

                case 2:
                    Object[] objects = new Object[2];
                    objects[0] = "";
                    objects[1] = "";
                    return a(DEFAULT_INSTANCE, "", objects);

                case 3:
                    return new SegmentRequest();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    // The lock on SegmentRequest.class is taken only while PARSER is still null;
                    // the re-read inside it stops two threads from each installing a parser.
                    cr<SegmentRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (SegmentRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new at.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;

                default:
                    // Reached by request numbers outside 1 to 7, such as 0 or 8.
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends
                at.b<SegmentRequest, Builder> implements cj {
            Builder() {
                super(SegmentRequest.DEFAULT_INSTANCE);
            }
        }
    }
}
