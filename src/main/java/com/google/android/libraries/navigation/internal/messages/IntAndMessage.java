/*
 * Defines a message type with a public int and a public NavStateUpdate field. The constructor
 * leaves both unset, so a new instance starts at 0 and null. Instances, the builder, the default
 * instance and a parser are all reached through the a(int, Object) override. Its static
 * initializer creates the default instance once, and Builder and parser both start from it.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class IntAndMessage extends at<IntAndMessage, IntAndMessage.Builder> implements cj {
    public int intValue;
    public NavStateUpdate messageValue;
    public static final IntAndMessage DEFAULT_INSTANCE;
    private static volatile cr<IntAndMessage> PARSER;
    /**
     * Holds 2 from the constructor until case 1 runs, then 1 for a non-null argument or 0 for
     * null. Case 0 returns the current value.
     */
    private byte memoizedIsInitialized;

    private IntAndMessage() {
        this.memoizedIsInitialized = 2;
    }

    // Dispatch: initialization state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int method, final Object o) {
        // Method 1 becomes case 0 and method 7 becomes case 6. Method 0, 8 or any other value
        // reaches the default and throws.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(o == null ? 0 : 1);
                return null;
            }
            case 2: {
                return a(IntAndMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new IntAndMessage();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return IntAndMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                cr parser = IntAndMessage.PARSER;
                // Only a null first read takes the class lock. The repeated read under the lock
                // keeps concurrent first callers from creating two parsers.
                if (parser == null) {
                    synchronized (IntAndMessage.class) {
                        parser = IntAndMessage.PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(IntAndMessage.DEFAULT_INSTANCE);
                            IntAndMessage.PARSER = (cr<IntAndMessage>)parser;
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
        // DEFAULT_INSTANCE is assigned inside the argument, before the static a receives it, so
        // case 5 and the Builder constructor find it set.
        IntAndMessage.a(IntAndMessage.class, DEFAULT_INSTANCE = new IntAndMessage());
    }

    public static final class Builder extends at.b<IntAndMessage, IntAndMessage.Builder> implements cj {
        Builder() {
            super(IntAndMessage.DEFAULT_INSTANCE);
        }
    }
}
