/*
 * Declares a message type with int fields a and b, an Object field c and an av field d, all
 * reached by the superclass at through the dispatch method a. One shared default instance, created
 * once in the static initializer, is given to each Builder, returned by case 5 and wrapped by the
 * parser.
 */
package com.google.android.libraries.navigation.internal.abf;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.av;

public final class gl extends at<gl, gl.Builder> implements cj {
    public static final gl DEFAULT_INSTANCE;
    private static volatile cr<gl> PARSER;
    public int a;
    public int b;
    public Object c;
    public av d;
    private byte memoizedIsInitialized;

    private gl() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0: // get memoized isInitialized
                return memoizedIsInitialized;
            case 1: // set memoized isInitialized
                // Only whether the argument is null matters: any object stores 1 and null stores
                // 0, and case 0 then returns that byte instead of the initial 2.
                memoizedIsInitialized = (byte) (argument != null ? 1 : 0);
                return null;
            case 2: { // build message info
                Object[] objects = new Object[]{"", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: // new mutable instance
                return new gl();
            case 4: // new builder
                return new Builder();
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: { // lazily created parser
                // The volatile field is read into a local and checked again under the class lock,
                // so concurrent first calls publish only one parser.
                cr<gl> parser = PARSER;
                if (parser == null) {
                    synchronized (gl.class) {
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
        gl summary = new gl();
        DEFAULT_INSTANCE = summary;
        at.a(gl.class, summary);
    }

    public static final class Builder extends at.b<gl, Builder>
            implements cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
