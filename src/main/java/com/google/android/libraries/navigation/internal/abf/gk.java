/*
 * Declares a message type with two int fields, an Object field and an av field. Its instances are
 * made and queried through the single dispatch method a, which the superclass at calls with an
 * operation number. The default instance built in the static initializer is what case 5 returns,
 * what every Builder is given and what the lazily made parser wraps.
 */
package com.google.android.libraries.navigation.internal.abf;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.av;

public final class gk extends at<gk, gk.Builder> implements cj {
    public static final gk DEFAULT_INSTANCE;
    private static volatile cr<gk> PARSER;
    public int a;
    public int b;
    public Object c;
    public av d;
    /**
     * Starts at 2 from the constructor, and case 1 replaces it with 1 or 0, so case 0 returns 2
     * only before any set.
     */
    private byte memoizedIsInitialized;

    private gk() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object a(int method, Object argument) {
        // Operation numbers start at 1: method 1 reaches case 0 and method 7 reaches case 6, while
        // 0, negative numbers and anything from 8 up reach the throw.
        switch (method - 1) {
            case 0: // get memoized isInitialized
                return memoizedIsInitialized;
            case 1: // set memoized isInitialized
                memoizedIsInitialized = (byte) (argument != null ? 1 : 0);
                return null;
            case 2: { // build message info
                Object[] objects = new Object[]{"", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: // new mutable instance
                return new gk();
            case 4: // new builder
                return new Builder();
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: { // lazily created parser
                cr<gk> parser = PARSER;
                if (parser == null) {
                    synchronized (gk.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        gk payload = new gk();
        DEFAULT_INSTANCE = payload;
        at.a(gk.class, payload);
    }

    public static final class Builder extends at.b<gk, Builder>
            implements cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
