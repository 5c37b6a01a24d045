/*
 * Defines a message type with no instance fields. Its default instance is built once in the static
 * initializer and shared by the dispatch method and every Builder. All per-type requests go
 * through the a(int, Object) override, which picks a case from its int argument.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cj;

public final class EmptyMessage3 extends at<EmptyMessage3, EmptyMessage3.Builder> implements cj {
    public static final EmptyMessage3 DEFAULT_INSTANCE;
    private static volatile cr<EmptyMessage3> PARSER;

    private EmptyMessage3() {}

    // Dispatch: initialization state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int method, final Object o) {
        // Method values 1 through 7 map onto cases 0 through 6, so method 1 becomes case 0. Any
        // other value, such as 0 or 8, reaches the default and throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0: {
                // There is no memo field here, so the state query always answers 1 and case 1
                // stores nothing.
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return a(EmptyMessage3.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new EmptyMessage3();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return EmptyMessage3.DEFAULT_INSTANCE;
            }
            case 6: {
                cr parser = EmptyMessage3.PARSER;
                // The class lock is taken only while PARSER is still null. The second read inside
                // it stops two first callers from each building a parser.
                if (parser == null) {
                    synchronized (EmptyMessage3.class) {
                        parser = EmptyMessage3.PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(EmptyMessage3.DEFAULT_INSTANCE);
                            EmptyMessage3.PARSER = (cr<EmptyMessage3>)parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        a(EmptyMessage3.class, DEFAULT_INSTANCE = new EmptyMessage3());
    }

    public static final class Builder extends at.b<EmptyMessage3, EmptyMessage3.Builder> implements cj {
        Builder() {
            super(EmptyMessage3.DEFAULT_INSTANCE);
        }
    }
}
