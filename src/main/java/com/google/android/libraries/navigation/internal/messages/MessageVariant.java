/*
 * Defines a message type with a public int and a public NavStateUpdate field, left at 0 and null
 * by the constructor. Unlike a class that extends at directly, it extends at.c, and its Builder
 * extends at.d rather than at.b. The seven-case a(int, Object) override and the static default
 * instance follow the same layout as the other message types.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class MessageVariant extends at.c<MessageVariant, MessageVariant.Builder> implements cj {
    public int intValue;
    public NavStateUpdate messageValue;
    public static final MessageVariant DEFAULT_INSTANCE;
    private static volatile cr<MessageVariant> PARSER;
    /**
     * A fresh instance holds 2. Case 1 changes it to 0 for a null argument or 1 otherwise, and
     * case 0 returns the current value.
     */
    private byte memoizedIsInitialized;

    private MessageVariant() {
        this.memoizedIsInitialized = 2;
    }

    // Dispatch: initialization state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int method, final Object o) {
        // Method values 1 to 7 land on cases 0 to 6. For example, method 6 returns
        // DEFAULT_INSTANCE, and other values throw.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(o == null ? 0 : 1);
                return null;
            }
            case 2: {
                return a(MessageVariant.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new MessageVariant();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return MessageVariant.DEFAULT_INSTANCE;
            }
            case 6: {
                cr parser = MessageVariant.PARSER;
                // The class lock is taken only on a null read, and the repeated read inside it
                // prevents two parsers from being stored.
                if (parser == null) {
                    synchronized (MessageVariant.class) {
                        parser = MessageVariant.PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(MessageVariant.DEFAULT_INSTANCE);
                            MessageVariant.PARSER = (cr<MessageVariant>)parser;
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
        // DEFAULT_INSTANCE is assigned inside the argument before the static a receives it.
        MessageVariant.a(MessageVariant.class, DEFAULT_INSTANCE = new MessageVariant());
    }

    /**
     * The superclass here is at.d, paired with the at.c superclass of MessageVariant.
     */
    public static final class Builder extends at.d<MessageVariant, MessageVariant.Builder> implements cj {
        Builder() {
            super(MessageVariant.DEFAULT_INSTANCE);
        }
    }
}
