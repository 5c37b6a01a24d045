/*
 * Declares a message type with an int field a and an av field b, served through the dispatch
 * method a that at calls with a number from 1 to 7. The static initializer creates the default
 * instance, sets DEFAULT_INSTANCE and then hands it to at.a, and case 5, the Builder and the
 * parser all use that instance.
 */
package com.google.android.libraries.navigation.internal.abf;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.av;

public final class gr extends at<gr, gr.Builder> implements cj {
    public static final gr DEFAULT_INSTANCE;
    private static volatile cr<gr> PARSER;
    public int a;
    public av b;
    private byte memoizedIsInitialized;

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0: // get memoized isInitialized
                return memoizedIsInitialized;
            case 1: // set memoized isInitialized
                memoizedIsInitialized = (byte) (argument != null ? 1 : 0);
                return null;
            case 2: { // build message info
                Object[] objects = new Object[]{"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: // new mutable instance
                // The constructor is declared below a but still runs here, so each new instance
                // starts with the memoized byte at 2.
                return new gr();
            case 4: // new builder
                return new Builder();
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: { // lazily created parser
                cr<gr> parser = PARSER;
                if (parser == null) {
                    synchronized (gr.class) {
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

    private gr() {
        // The cast is only made explicit: the field holds 2 either way, and case 0 returns 2 until
        // case 1 sets 1 or 0.
        this.memoizedIsInitialized = (byte) 2;
    }

    public static final class Builder extends at.b<gr, Builder> implements cj {
        Builder() {
            super(gr.DEFAULT_INSTANCE);
        }
    }

    static {
        gr entry = new gr();
        DEFAULT_INSTANCE = entry;
        at.a(gr.class, entry);
    }
}
