/*
 * Declares fd, an adh.at subtype without instance fields, whose shared DEFAULT_INSTANCE is
 * registered at class load. The a(int, Object) switch returns that instance, new fd objects,
 * Builders seeded from it, or an object created once and cached in parser.
 */
package com.google.android.libraries.navigation.internal.messages;

public final class fd extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.messages.fd, com.google.android.libraries.navigation.internal.messages.fd.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    /**
     * Assigned before the static block executes, so the registration call receives it non-null.
     */
    public static final com.google.android.libraries.navigation.internal.messages.fd DEFAULT_INSTANCE = new com.google.android.libraries.navigation.internal.messages.fd();
    /**
     * Volatile and null until first needed, so a thread that sees it set also sees the complete
     * object.
     */
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.messages.fd> parser;

    private fd() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.messages.fd.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Example: method 6 becomes case 5 and returns DEFAULT_INSTANCE; method 0 becomes -1 and
        // throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new com.google.android.libraries.navigation.internal.messages.fd();
            case 4:
                return new com.google.android.libraries.navigation.internal.messages.fd.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.messages.fd> p = parser;
                if (p == null) {
                    // The class object serves as the lock; re-reading parser inside stops two
                    // racing threads from each storing an object.
                    synchronized (com.google.android.libraries.navigation.internal.messages.fd.class) {
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                            parser = p;
                        }
                    }
                }
                // Returns the local p, which holds the same object stored in parser.
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.messages.fd, com.google.android.libraries.navigation.internal.messages.fd.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
