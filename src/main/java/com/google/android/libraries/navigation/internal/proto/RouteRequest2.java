/*
 * Defines RouteRequest2, a message with an int flags_ and four boolean options, where optionB_
 * starts true and the rest start false. Its a(int, Object) dispatcher numbers the same seven
 * operations as the other messages, with constant initialization answers and a parser created once
 * under the class lock.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class RouteRequest2 extends at<RouteRequest2, RouteRequest2.Builder> implements cj {
    public static final RouteRequest2 DEFAULT_INSTANCE = new RouteRequest2();
    private static volatile cr<RouteRequest2> PARSER;
    public int flags_;
    public boolean optionC_;
    public boolean optionD_;
    public boolean optionE_;
    /**
     * The initializer runs for every construction, so DEFAULT_INSTANCE and each instance from case
     * 3 begin with optionB_ true.
     */
    public boolean optionB_ = true;

    static {
        at.a(RouteRequest2.class, DEFAULT_INSTANCE);
    }

    private RouteRequest2() {
    }

    // Handles the generated-message operations selected by method number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Returns 1 regardless of field values; there is no per-instance byte to consult.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Five array entries match the five data fields: flags_ and the four options.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new RouteRequest2();
            case 4:
                return new RouteRequest2.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cr parser = PARSER;
                if (parser == null) {
                    synchronized (RouteRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends at.b<RouteRequest2, RouteRequest2.Builder> implements cj {
        Builder() {
            super(RouteRequest2.DEFAULT_INSTANCE);
        }
    }
}
