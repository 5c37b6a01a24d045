/*
 * A message type with no fields. Its one overridden method, a, answers numbered requests from the
 * superclass at. Depending on the code, it returns a fixed byte, a new instance, a new builder,
 * the shared DEFAULT_INSTANCE or a single PARSER built on first use. The static initializer
 * assigns DEFAULT_INSTANCE, and each builder's constructor passes that instance to its superclass.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class EmptyMessage7 extends at<EmptyMessage7, EmptyMessage7.EmptyMessageBuilder> implements cj {
    /**
     * Stays null until the first request with code 7, then holds the one at.a_2 for every later
     * caller. It is volatile so the unlocked read in case 6 sees a fully stored reference.
     */
    private static volatile cr<EmptyMessage7> PARSER;
    public static final EmptyMessage7 DEFAULT_INSTANCE;

    private EmptyMessage7() {
    }

    public static final class EmptyMessageBuilder extends at.b<EmptyMessage7, EmptyMessageBuilder> implements cj {
        EmptyMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.adh.at
    protected final Object a(int method, Object arg) {
        // Codes are shifted down by one, so code 1 reaches case 0 and code 7 reaches case 6. Code
        // 0, 8 or any negative value falls to the default branch and throws.
        switch (method - 1) {
            case 0:
                // With no per-instance memo, every instance answers with the constant 1, and case
                // 1 ignores arg.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[0];
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EmptyMessage7();
            case 4:
                return new EmptyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cr<EmptyMessage7> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage7.class) {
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

    static {
        EmptyMessage7 defaultInstance = new EmptyMessage7();
        DEFAULT_INSTANCE = defaultInstance;
        at.a(EmptyMessage7.class, defaultInstance);
    }
}
