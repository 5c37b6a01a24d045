/*
 * Defines two message types, LegInfo2 and LegDetails, that share one pattern. Each has a private
 * constructor and one shared default instance, built in a static block and passed to at.a. Each
 * caches a parser, created on first request, in a volatile field, and has a single method a(int,
 * Object) that answers numbered requests. LegInfo2 holds one Places.Place; LegDetails holds a
 * navstate Waypoint and a NavStateUpdate. Each Builder reads its type's default instance, which
 * loads the outer class first, so the static block has run before any Builder exists.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class Legs {

    public static final class LegInfo2 extends
            at<LegInfo2, LegInfo2.Builder> implements cj {

        /**
         * Set once in the static block. Request 6 returns it, every Builder is seeded from it and
         * the cached parser is built around it, so all three use the same object.
         */
        public static final LegInfo2 DEFAULT_INSTANCE;
        /**
         * Volatile so that the double-checked lock in case 6 hands other threads a fully built
         * parser; stays null until the parser is first asked for.
         */
        private static volatile cr<LegInfo2> PARSER = null;

        static {
            LegInfo2 legInfo2 = new LegInfo2();
            DEFAULT_INSTANCE = legInfo2;
            at.a(LegInfo2.class, legInfo2);
        }

        public int bitField0;
        public Places.Place anchor;
        /**
         * Starts at 2, a value neither branch of case 1 writes; after case 1 runs it holds 0 or 1,
         * and case 0 returns whatever is stored.
         */
        private byte memoizedIsInitialized = 2;

        private LegInfo2() {
        }

        @Override
        protected final Object a(int methodToInvoke, Object arg) {
            int b = 1;
            // Request numbers start at 1, so subtracting 1 maps request 1 to case 0 and request 7
            // to case 6; 0, 8 or any other number falls to default and throws
            // UnsupportedOperationException.
            switch (methodToInvoke - 1) {
                case 0:
                    return memoizedIsInitialized;

                case 1:
                    // A null arg stores 0 and any other arg stores b, which is 1; so a(2, null)
                    // followed by a(1, null) returns 0.
                    memoizedIsInitialized = (byte) (arg == null ? 0 : b);
                    return null;

                case 2:
                    Object[] objects = new Object[2];
                    objects[0] = "";
                    objects[1] = "";
                    return a(DEFAULT_INSTANCE, "", objects);

                case 3:
                    return new LegInfo2();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    // Reads the volatile field once into a local, and if it is already set no lock
                    // is taken. The second read under the class lock keeps two threads that both
                    // saw null from each installing a parser.
                    cr<LegInfo2> parser = PARSER;
                    if (parser == null) {
                        synchronized (LegInfo2.class) {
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

        public static final class Builder extends
                at.b<LegInfo2, Builder> implements cj {
            Builder() {
                // Seeds the builder with the shared default instance rather than a fresh one.
                super(LegInfo2.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class LegDetails extends
            at<LegDetails, LegDetails.Builder> implements cj {

        public static final LegDetails DEFAULT_INSTANCE;
        private static volatile cr<LegDetails> PARSER = null;

        static {
            LegDetails legDetails = new LegDetails();
            DEFAULT_INSTANCE = legDetails;
            at.a(LegDetails.class, legDetails);
        }

        public int bitField0;
        public com.google.android.libraries.navigation.internal.navstate.Waypoint first;
        public NavStateUpdate second;
        private byte memoizedIsInitialized = 2;

        private LegDetails() {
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
                    // Three entries here, one more than LegInfo2 passes, handed with the default
                    // instance to the inherited a overload.
                    Object[] objects = new Object[3];
                    objects[0] = "";
                    objects[1] = "";
                    objects[2] = "";
                    return a(DEFAULT_INSTANCE, "", objects);

                case 3:
                    return new LegDetails();

                case 4:
                    return new Builder();

                case 5:
                    return DEFAULT_INSTANCE;

                case 6:
                    cr<LegDetails> parser = PARSER;
                    if (parser == null) {
                        synchronized (LegDetails.class) {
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

        public static final class Builder extends
                at.b<LegDetails, LegDetails.Builder> implements cj {
            Builder() {
                // Each LegDetails builder likewise begins from the shared LegDetails default
                // instance.
                super(LegDetails.DEFAULT_INSTANCE);
            }
        }
    }
}
