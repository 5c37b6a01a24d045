/*
 * Declares a message type with int fields a, c, d and e, an av field b and a long field f, driven
 * through the dispatch method a that the superclass at calls with an operation number. Its info
 * array mixes strings with values returned by w.b(), u.b() and y.b(), so building the info also
 * calls into those three classes. A single default instance from the static initializer backs case
 * 5, each Builder and the parser.
 */
package com.google.android.libraries.navigation.internal.abf;

import com.google.android.libraries.navigation.internal.acm.u;
import com.google.android.libraries.navigation.internal.acm.w;
import com.google.android.libraries.navigation.internal.acm.y;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.av;

public final class gt extends at<gt, gt.Builder>
        implements cj {
    public static final gt DEFAULT_INSTANCE;
    private static volatile cr<gt> PARSER;
    public int a;
    public av b;
    public int c;
    public int d;
    public int e;
    public long f;
    private byte memoizedIsInitialized;

    private gt() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0: // get memoized isInitialized
                return memoizedIsInitialized;
            case 1: // set memoized isInitialized
                // Any non-null argument stores 1 and null stores 0, replacing the initial 2 set by
                // the constructor.
                memoizedIsInitialized = (byte) (argument != null ? 1 : 0);
                return null;
            case 2: { // build message info
                // The array has nine entries for six fields, so its entries do not map one to one
                // onto the fields; the three b() results sit at positions 4, 6 and 9.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        w.b(),
                        "",
                        u.b(),
                        "",
                        "",
                        y.b()};
                return a(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3: // new mutable instance
                return new gt();
            case 4: // new builder
                return new Builder();
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: { // lazily created parser
                cr<gt> parser = PARSER;
                if (parser == null) {
                    synchronized (gt.class) {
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

    public static final class Builder extends at.b<gt, Builder>
            implements cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        gt timedMeasureMessage = new gt();
        DEFAULT_INSTANCE = timedMeasureMessage;
        at.a(gt.class, timedMeasureMessage);
    }
}
