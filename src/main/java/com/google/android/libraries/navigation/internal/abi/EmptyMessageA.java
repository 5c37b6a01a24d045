/*
 * Defines a message type with no fields, plus a builder seeded from its default instance. The
 * static block builds that default and passes it to at.a before the dispatcher can return it. The
 * dispatcher a(int, Object) returns new instances, builders, the default and a lazily created
 * parser shared by all callers.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class EmptyMessageA extends com.google.android.libraries.navigation.internal.adh.at<EmptyMessageA, EmptyMessageA.EmptyMessageABuilder> implements cj {
    public static final EmptyMessageA defaultInstance;

    static {
        // The static block sits above the dispatcher, but Java runs it when the class is
        // initialized, so defaultInstance is set before any call reaches a.
        defaultInstance = new EmptyMessageA();
        at.a(EmptyMessageA.class, defaultInstance);
    }

    // Answers the runtime's numbered requests for message info, new instances, builders, the default instance and the parser.
    @Override
    protected final Object a(int i, Object obj) {

        // The switch works on i - 1, so a request of 6 reaches case 5 and returns defaultInstance;
        // numbers outside 1 to 7 throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The array is empty, matching a class that declares no instance fields.
                Object[] objArr = new Object[0];
                return a(defaultInstance, "", objArr);
            case 3:
                return new EmptyMessageA();
            case 4:
                return new EmptyMessageABuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field creates the parser at most once and
                // publishes it to other threads.
                cr<EmptyMessageA> currentParser = parser;
                if (currentParser == null) {
                    synchronized (EmptyMessageA.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private EmptyMessageA() {
    }

    public static final class EmptyMessageABuilder extends at.b<EmptyMessageA, EmptyMessageABuilder> implements cj {
        EmptyMessageABuilder() {
            // Here defaultInstance names the outer class's static field, reached from the nested
            // builder.
            super(defaultInstance);
        }
    }

    private static volatile cr<EmptyMessageA> parser;
}
