/*
 * Defines a message type with a public int and a public NavStateUpdate field, which start at 0 and
 * null since the constructor sets neither. The a(int, Object) override dispatches on its int
 * argument to give out memo state, message info, new instances, builders, the default instance and
 * a lazily created parser. The static initializer produces the default instance used by every
 * Builder.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class MessageHolder extends at<MessageHolder, MessageHolder.Builder> implements cj {
    public int intValue;
    public NavStateUpdate messageValue;
    public static final MessageHolder DEFAULT_INSTANCE;
    private static volatile cr<MessageHolder> PARSER;
    /**
     * The constructor leaves this at 2. Case 1 overwrites it with 1 when given a non-null argument
     * and 0 when given null.
     */
    private byte memoizedIsInitialized;

    private MessageHolder() {
        this.memoizedIsInitialized = 2;
    }

    // Dispatch: initialization state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int method, final Object o) {
        // Method 5 becomes case 4 and returns a new Builder. Method 0, 8 or any other value
        // throws.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(o == null ? 0 : 1);
                return null;
            }
            case 2: {
                return a(MessageHolder.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new MessageHolder();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return MessageHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                cr parser = MessageHolder.PARSER;
                // The first unlocked read of the volatile field returns quickly once a parser
                // exists. The second read under the lock keeps just one parser from being built by
                // racing callers.
                if (parser == null) {
                    synchronized (MessageHolder.class) {
                        parser = MessageHolder.PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(MessageHolder.DEFAULT_INSTANCE);
                            MessageHolder.PARSER = (cr<MessageHolder>)parser;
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
        // The assignment nested in the argument sets DEFAULT_INSTANCE before the static a is
        // called.
        MessageHolder.a(MessageHolder.class, DEFAULT_INSTANCE = new MessageHolder());
    }

    public static final class Builder extends at.b<MessageHolder, MessageHolder.Builder> implements cj {
        Builder() {
            super(MessageHolder.DEFAULT_INSTANCE);
        }
    }
}
