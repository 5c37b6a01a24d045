/*
 * Defines an empty message type with a builder seeded from its one default instance. The static
 * block creates that instance and passes it to at.a. The dispatcher a(int, Object) answers with
 * new instances, builders, the default, or a single parser that is created lazily and shared
 * across threads.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class EmptyMessageF extends com.google.android.libraries.navigation.internal.adh.at<EmptyMessageF, EmptyMessageF.EmptyMessageFBuilder> implements cj {
    public static final EmptyMessageF defaultInstance;

    static {
        // The static block appears before the dispatcher but runs when the class is initialized,
        // so the default exists before any request.
        defaultInstance = new EmptyMessageF();
        at.a(EmptyMessageF.class, defaultInstance);
    }

    // Answers the runtime's numbered requests for message info, new instances, builders, the default instance and the parser.
    @Override
    protected final Object a(int i, Object obj) {
        // Requests 1 to 7 land on cases 0 to 6 after the subtraction. For example, 6 gives case 5,
        // the default instance, and anything else throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Empty, as there are no instance fields to describe.
                Object[] objArr = new Object[0];
                return a(defaultInstance, "", objArr);
            case 3:
                return new EmptyMessageF();
            case 4:
                return new EmptyMessageFBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // The volatile field is read without locking; only a null result leads to the
                // synchronized recheck and a one-time build.
                cr<EmptyMessageF> currentParser = parser;
                if (currentParser == null) {
                    synchronized (EmptyMessageF.class) {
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

    private EmptyMessageF() {

    }

    public static final class EmptyMessageFBuilder extends at.b<EmptyMessageF, EmptyMessageFBuilder> implements cj {

        EmptyMessageFBuilder() {
            // Reading the outer default triggers EmptyMessageF's initialization if needed.
            super(EmptyMessageF.defaultInstance);
        }
    }

    private static volatile cr<EmptyMessageF> parser;
}
