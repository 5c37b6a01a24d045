/*
 * Declares a message type with no fields, served through the dispatch method a that the superclass
 * at calls with an operation number from 1 to 7. Its memoized answers are fixed and its info array
 * is empty. One default instance from the static initializer is what case 5 returns, what Builder
 * starts from and what the parser wraps.
 */
package com.google.android.libraries.navigation.internal.abf;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class gw extends at<gw, gw.Builder> implements cj {
    public static final gw DEFAULT_INSTANCE;
    private static volatile cr<gw> PARSER;

    private gw() {}

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0: // get memoized isInitialized
                return (byte) 1;
            case 1: // set memoized isInitialized
                return null;
            case 2: { // build message info
                Object[] objects = new Object[0];
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: // new mutable instance
                return new gw();
            case 4: // new builder
                return new Builder();
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: { // lazily created parser
                // The common case costs one volatile read, and the lock is taken only while PARSER
                // is still null; the second read inside the lock keeps a waiting thread from
                // building a second parser.
                cr<gw> parser = PARSER;
                if (parser == null) {
                    synchronized (gw.class) {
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

    public static final class Builder extends at.b<gw, Builder> implements cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        gw item = new gw();
        DEFAULT_INSTANCE = item;
        at.a(gw.class, item);
    }
}
