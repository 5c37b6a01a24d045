/*
 * Declares a message type holding an int field a and an av field b, driven entirely by the
 * superclass at through the numbered dispatch method a. Its static initializer builds the one
 * default instance, so case 5, the Builder constructor and the parser all see it set once class
 * initialization finishes.
 */
package com.google.android.libraries.navigation.internal.abf;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.av;

public final class go extends at<go, go.Builder>
        implements cj {
    public static final go DEFAULT_INSTANCE;
    private static volatile cr<go> PARSER;
    public int a;
    public av b;
    private byte memoizedIsInitialized;

    private go() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0: // get memoized isInitialized
                return memoizedIsInitialized;
            case 1: // set memoized isInitialized
                // A null argument stores 0 and any other argument stores 1, and case 0 returns the
                // stored byte boxed as a Byte.
                memoizedIsInitialized = (byte) (argument != null ? 1 : 0);
                return null;
            case 2: { // build message info
                Object[] objects = new Object[]{"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: // new mutable instance
                return new go();
            case 4: // new builder
                return new Builder();
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: { // lazily created parser
                cr<go> parser = PARSER;
                if (parser == null) {
                    synchronized (go.class) {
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

    public static final class Builder extends at.b<go, Builder>
            implements cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        go record = new go();
        // The field is assigned before the instance is handed to at.a, so DEFAULT_INSTANCE is
        // already set while at.a runs.
        DEFAULT_INSTANCE = record;
        at.a(go.class, record);
    }
}
