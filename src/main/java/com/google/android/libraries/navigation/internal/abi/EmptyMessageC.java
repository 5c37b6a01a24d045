/*
 * Defines an empty message type with a builder that starts from the shared default instance. The
 * static block builds that instance and registers it through at.a. The dispatcher a(int, Object)
 * returns fresh instances and builders, the default, and one cached parser made under a class lock
 * on first use.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class EmptyMessageC extends com.google.android.libraries.navigation.internal.adh.at<EmptyMessageC, EmptyMessageC.EmptyMessageCBuilder> implements cj {
    public static final EmptyMessageC defaultInstance;

    /**
     * A private constructor keeps creation inside this class, in the static block and the
     * dispatcher.
     */
    private EmptyMessageC() {}

    // Answers the runtime's numbered requests for message info, new instances, builders, the default instance and the parser.
    @Override
    protected final Object a(int i, Object obj) {
        // Each request number is reduced by one before matching, so 3 becomes case 2 and returns
        // the result of a(defaultInstance, "", objArr); numbers outside 1 to 7 throw.
        switch(i - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2: {
                // No entries are passed because the class has no instance fields.
                Object[] objArr = new Object[0];
                return a(defaultInstance, "", objArr);
            }
            case 3:
                return new EmptyMessageC();
            case 4:
                return new EmptyMessageCBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // The volatile read avoids the lock once a parser exists; the second read inside
                // the lock keeps a thread from overwriting another's parser.
                cr currentParser = parser;
                if(currentParser == null) {
                    synchronized(EmptyMessageC.class) {
                        currentParser = parser;
                        if(currentParser == null) {
                            currentParser = new com.google.android.libraries.navigation.internal.adh.at.a_2(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }

                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        defaultInstance = new EmptyMessageC();
        at.a(EmptyMessageC.class, defaultInstance);
    }

    public static final class EmptyMessageCBuilder extends at.b<EmptyMessageC, EmptyMessageCBuilder> implements cj {
        EmptyMessageCBuilder() {
            // The builder starts from the default instance set in the static block.
            super(EmptyMessageC.defaultInstance);
        }
    }

    private static volatile cr<EmptyMessageC> parser;
}
