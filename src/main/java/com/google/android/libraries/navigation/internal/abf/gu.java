/*
 * Declares a message type with an int field a and a long field b, reached through the dispatch
 * method a that the superclass at calls with an operation number. It keeps no memoized byte, so
 * cases 0 and 1 give fixed answers. The default instance from the static initializer backs case 5,
 * every Builder and the lazily made parser.
 */
package com.google.android.libraries.navigation.internal.abf;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class gu extends at<gu, gu.Builder> implements cj {
    public static final gu DEFAULT_INSTANCE;
    private static volatile cr<gu> PARSER;
    public int a;
    public long b;

    private gu() {}

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0: // get memoized isInitialized
                // This answer is fixed at 1 with no field behind it, and case 1 ignores its
                // argument, so no call changes it.
                return (byte) 1;
            case 1: // set memoized isInitialized
                return null;
            case 2: { // build message info
                Object[] objects = new Object[]{"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: // new mutable instance
                return new gu();
            case 4: // new builder
                return new Builder();
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: { // lazily created parser
                cr<gu> parser = PARSER;
                if (parser == null) {
                    synchronized (gu.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(DEFAULT_INSTANCE);
                            // The parser is published through the volatile field after the locked
                            // re-check, so concurrent first calls share one parser.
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
        gu msg = new gu();
        DEFAULT_INSTANCE = msg;
        at.a(gu.class, msg);
    }

    public static final class Builder extends at.b<gu, Builder>
            implements cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
