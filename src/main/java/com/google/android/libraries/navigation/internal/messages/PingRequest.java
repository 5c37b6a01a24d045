/*
 * Defines a message type with no fields of its own, wired like the others here. A static default
 * instance is registered with at.a, a Builder is seeded from it, and an a(int, Object) switch
 * returns instances, Builders or one parser shared by all callers. With no initialization byte,
 * case 0 returns the constant 1 and case 1 stores nothing.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class PingRequest extends at<PingRequest, PingRequest.Builder> implements cj {
    public static final PingRequest defaultInstance;
    private static volatile cr<PingRequest> parser;
    
    private PingRequest() {
        super();
    }
    
    @Override
    protected final Object a(int n, Object o) {
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                // Lazily creates the parser shared by all instances.
                cr<PingRequest> parser = PingRequest.parser;
                if (parser == null) {
                    synchronized (PingRequest.class) {
                        // Re-read under the lock so that a parser stored by a racing thread is
                        // reused rather than replaced.
                        parser = PingRequest.parser;
                        if (parser == null) {
                            parser = new at.a_2<>(PingRequest.defaultInstance);
                            PingRequest.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return PingRequest.defaultInstance;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new PingRequest();
            }
            case 2: {
                // A zero-length array, where the classes with fields pass longer ones, goes with
                // the default instance to the inherited a overload.
                Object[] objects = new Object[0];
                return a(PingRequest.defaultInstance, "", objects);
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
        at.a(PingRequest.class, defaultInstance = new PingRequest());
    }
    
    public static final class Builder extends at.b<PingRequest, Builder> implements cj
    {
        Builder() {
            super(PingRequest.defaultInstance);
        }
    }
}
