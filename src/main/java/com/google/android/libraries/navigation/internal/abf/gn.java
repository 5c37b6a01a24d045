/*
 * Declares a message type with an int field a and an av field b. Its creation, builder, default
 * instance and parser are all served by the dispatch method a, which at calls with an operation
 * number. The default instance is made once at class initialization and is shared by case 5, each
 * Builder and the parser.
 */
package com.google.android.libraries.navigation.internal.abf;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.av;

public final class gn extends at<gn, gn.Builder> implements cj {
    public static final gn DEFAULT_INSTANCE;
    private static volatile cr<gn> PARSER;
    public int a;
    public av b;
    private byte memoizedIsInitialized;

    private gn() {
        // The byte 2 marks an instance whose value case 1 has not yet set, and case 1 overwrites
        // it with 1 or 0.
        this.memoizedIsInitialized = 2;
    }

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
                return new gn();
            case 4: // new builder
                return new Builder();
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: { // lazily created parser
                cr<gn> parser = PARSER;
                if (parser == null) {
                    synchronized (gn.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser is created at most once per class: the outer null check
                            // skips the lock after publication, and the inner one stops a thread
                            // that waited on the lock from replacing the parser.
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

    public static final class Builder extends at.b<gn, Builder>
            implements cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        gn singleInfoMessage = new gn();
        DEFAULT_INSTANCE = singleInfoMessage;
        at.a(gn.class, singleInfoMessage);
    }
}
