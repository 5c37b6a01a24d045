/*
 * Defines a message type with no fields and its builder, both based on a static default instance.
 * That instance is created and handed to at.a in the static block. Requests to a(int, Object)
 * yield new instances, builders, the default, or a parser built the first time it is asked for.
 */
package com.google.android.libraries.navigation.internal.abi;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class EmptyMessageE extends com.google.android.libraries.navigation.internal.adh.at<EmptyMessageE, EmptyMessageE.EmptyMessageEBuilder> implements cj {
    public static final EmptyMessageE defaultInstance;

    /**
     * Private, so only the class itself creates instances.
     */
    private EmptyMessageE() {
    }

    // Answers the runtime's numbered requests for message info, new instances, builders, the default instance and the parser.
    @Override
    protected final Object a(int i, Object obj) {
        // Subtracting one maps the valid requests 1 to 7 onto the cases. A request of 7 gives case
        // 6 and returns the parser, while 0 or 8 reaches the default branch and throws.
        switch(i - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2: {
                // Empty, as the class has no instance fields.
                Object[] objArr = new Object[0];
                return a(defaultInstance, "", objArr);
            }
            case 3:
                return new EmptyMessageE();
            case 4:
                return new EmptyMessageEBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Rechecking inside the synchronized block means only one thread assigns the
                // volatile parser, even when several find it null at once.
                cr currentParser = parser;
                if(currentParser == null) {
                    synchronized(EmptyMessageE.class) {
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
        defaultInstance = new EmptyMessageE();
        at.a(EmptyMessageE.class, defaultInstance);
    }

    public static final class EmptyMessageEBuilder extends at.b<EmptyMessageE, EmptyMessageEBuilder> implements cj {
        EmptyMessageEBuilder() {
            // Starts the builder from the outer default instance.
            super(EmptyMessageE.defaultInstance);
        }
    }

    private static volatile cr<EmptyMessageE> parser;
}
