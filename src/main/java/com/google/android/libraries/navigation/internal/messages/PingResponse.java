/*
 * Defines a fieldless message type with the same shape as PingRequest: one default instance
 * created in the static initializer and registered with at.a, a Builder built from it, and an
 * a(int, Object) switch that serves instances, Builders and a parser created at most once. Case 0
 * returns the fixed value 1, and case 1 returns null without touching any state.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class PingResponse extends at<PingResponse, PingResponse.Builder> implements cj {
    public static final PingResponse defaultInstance;
    private static volatile cr<PingResponse> parser;
    
    private PingResponse() {
        super();
    }
    
    @Override
    protected final Object a(int n, Object o) {
        // n = 1 through n = 7 map to cases 0 through 6; any other n throws
        // UnsupportedOperationException.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                // Lazily creates the parser shared by all instances.
                cr<PingResponse> parser = PingResponse.parser;
                if (parser == null) {
                    synchronized (PingResponse.class) {
                        parser = PingResponse.parser;
                        if (parser == null) {
                            parser = new at.a_2<>(PingResponse.defaultInstance);
                            PingResponse.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return PingResponse.defaultInstance;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new PingResponse();
            }
            case 2: {
                // Like PingRequest, passes a zero-length array with the default instance to the
                // inherited a overload and returns its result.
                Object[] objects = new Object[0];
                return a(PingResponse.defaultInstance, "", objects);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    static {
        at.a(PingResponse.class, defaultInstance = new PingResponse());
    }
    
    public static final class Builder extends at.b<PingResponse, Builder> implements cj
    {
        Builder() {
            super(PingResponse.defaultInstance);
        }
    }
}
