/*
 * Declares en, with public mutable int fields a and c that start at 0, and its Builder. Numbered
 * requests to a(int, Object) return fixed values, a new en or Builder, DEFAULT_INSTANCE, or one
 * shared at.a_2 created on first request.
 */
package com.google.android.libraries.navigation.internal.proto;

/** Hints for restoring the camera: bit 8 of a marks c, the age in seconds after which a saved camera position is stale. */
public final class en extends com.google.android.libraries.navigation.internal.adh.at<en, en.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final en DEFAULT_INSTANCE = new en();
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<en> parser;
    public int a;
    public int c;

    private en() {
    }

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(en.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The incoming number is shifted down by 1, so requests 1 to 7 map to cases 0 to 6;
        // request 7 yields the cached parser, and anything outside that range throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new en();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<en> p = parser;
                // parser is read again under the class lock because another thread may have set it
                // between the unlocked check and taking the lock; without this second check, two
                // at.a_2 objects could be made.
                if (p == null) {
                    synchronized (en.class) {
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

    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<en, Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
