/*
 * Groups two message classes, Place and Region, built alike. Each has a default instance made at
 * class load, a dispatch method a(int, Object) answering requests numbered 1 to 7, a parser
 * created on first request, and a nested Builder seeded with the default. Neither declares fields,
 * and their private constructors mean new messages come only from inside each class.
 */
package com.google.android.libraries.navigation.internal.proto;

public final class Places {
    /**
     * Private, so Places is never instantiated and serves only as a namespace.
     */
    private Places() {
    }

    public static final class Place extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.proto.Places.Place, com.google.android.libraries.navigation.internal.proto.Places.Place.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        /**
         * Created before the static block below, because static initializers run in textual order,
         * so at.a never receives null.
         */
        public static final com.google.android.libraries.navigation.internal.proto.Places.Place DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.proto.Places.Place();
        /**
         * volatile, so a parser written by one thread is seen fully built by others. It stays null
         * until case 6 first runs.
         */
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.proto.Places.Place> parser;

        private Place() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.proto.Places.Place.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object a(int method, Object arg) {
            // Requests count from 1, so subtracting one maps them onto cases 0 to 6. For example,
            // request 7 reaches case 6, while 0 or 8 falls to the default and throws
            // UnsupportedOperationException.
            switch (method - 1) {
                case 0:
                    // Always the byte 1; no case reads arg.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Passes the default instance, an empty string and an empty array to the
                    // inherited three-argument a.
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    // A fresh empty Place on every call, unlike case 5, which always returns the
                    // one shared default.
                    return new com.google.android.libraries.navigation.internal.proto.Places.Place();
                case 4:
                    return new com.google.android.libraries.navigation.internal.proto.Places.Place.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked locking: the unlocked read serves the common case. The
                    // re-read under the class lock stops two threads that both saw null from each
                    // building a parser.
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.proto.Places.Place> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.proto.Places.Place.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                                // Assigned only after construction finishes; the volatile write
                                // publishes it to threads on the lock-free path.
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.proto.Places.Place, com.google.android.libraries.navigation.internal.proto.Places.Place.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
            Builder() {
                // Every builder starts from the shared default; the package-private constructor
                // limits direct creation to this package.
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Mirrors Place case for case; only the types, the lock class and the parser field differ.
     */
    public static final class Region extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.proto.Places.Region, com.google.android.libraries.navigation.internal.proto.Places.Region.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        public static final com.google.android.libraries.navigation.internal.proto.Places.Region DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.proto.Places.Region();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.proto.Places.Region> parser;

        private Region() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.proto.Places.Region.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object a(int method, Object arg) {
            // Same numbering as Place: request 1 answers byte 1, request 5 a new Region.Builder,
            // and request 7 the lazily built parser.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.proto.Places.Region();
                case 4:
                    return new com.google.android.libraries.navigation.internal.proto.Places.Region.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.proto.Places.Region> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.proto.Places.Region.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.proto.Places.Region, com.google.android.libraries.navigation.internal.proto.Places.Region.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
