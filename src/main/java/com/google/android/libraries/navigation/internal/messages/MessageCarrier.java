/*
 * Defines a message type with a public int and a public NavStateUpdate field, neither set by the
 * constructor, so they start at 0 and null. The a(int, Object) override serves seven requests
 * chosen by its int argument: memo read, memo write, message info, new instance, builder, default
 * instance and parser. The static initializer builds the default instance that the Builder
 * constructor and the parser depend on.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class MessageCarrier extends at<MessageCarrier, MessageCarrier.Builder> implements cj {
    public int intValue;
    public NavStateUpdate messageValue;
    public static final MessageCarrier DEFAULT_INSTANCE;
    private static volatile cr<MessageCarrier> PARSER;
    /**
     * The constructor puts 2 here. After case 1 it holds 1 or 0 depending on whether the argument
     * was null.
     */
    private byte memoizedIsInitialized;

    private MessageCarrier() {
        this.memoizedIsInitialized = 2;
    }

    // Dispatch: initialization state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int method, final Object o) {
        // Worked example: method 2 becomes case 1 and updates the memo byte. Method 0 becomes case
        // -1 and throws.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(o == null ? 0 : 1);
                return null;
            }
            case 2: {
                return a(MessageCarrier.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new MessageCarrier();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return MessageCarrier.DEFAULT_INSTANCE;
            }
            case 6: {
                cr parser = MessageCarrier.PARSER;
                // Double-checked creation: the unlocked read handles the common case, and the
                // locked re-read keeps two threads from each building and storing a parser.
                if (parser == null) {
                    synchronized (MessageCarrier.class) {
                        parser = MessageCarrier.PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(MessageCarrier.DEFAULT_INSTANCE);
                            MessageCarrier.PARSER = (cr<MessageCarrier>)parser;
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
        // DEFAULT_INSTANCE is set within the argument expression, so it is already non-null when
        // the static a runs.
        MessageCarrier.a(MessageCarrier.class, DEFAULT_INSTANCE = new MessageCarrier());
    }

    public static final class Builder extends at.b<MessageCarrier, MessageCarrier.Builder> implements cj {
        Builder() {
            super(MessageCarrier.DEFAULT_INSTANCE);
        }
    }
}
