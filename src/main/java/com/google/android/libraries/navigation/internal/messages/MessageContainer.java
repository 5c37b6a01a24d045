/*
 * Defines a message type carrying a public int and a public NavStateUpdate field, which start at 0
 * and null because the constructor does not touch them. Requests for a new instance, a builder,
 * the default instance or the parser all pass through the a(int, Object) override. The default
 * instance comes from the static initializer and is shared by each Builder and the parser.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class MessageContainer extends at<MessageContainer, MessageContainer.Builder> implements cj {
    public int intValue;
    public NavStateUpdate messageValue;
    public static final MessageContainer DEFAULT_INSTANCE;
    private static volatile cr<MessageContainer> PARSER;
    /**
     * Starts at 2, which case 0 reports until case 1 runs. Case 1 writes 0 for a null argument and
     * 1 otherwise.
     */
    private byte memoizedIsInitialized;

    private MessageContainer() {
        this.memoizedIsInitialized = 2;
    }

    // Dispatch: initialization state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int method, final Object o) {
        // The shift by 1 makes method 1 the first case, so method 6 returns the default instance
        // and method 7 the parser. Anything else throws.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(o == null ? 0 : 1);
                return null;
            }
            case 2: {
                return a(MessageContainer.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new MessageContainer();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return MessageContainer.DEFAULT_INSTANCE;
            }
            case 6: {
                cr parser = MessageContainer.PARSER;
                // Reading the volatile field first avoids the lock after the parser exists. The
                // re-check inside the lock prevents a second parser from replacing the first.
                if (parser == null) {
                    synchronized (MessageContainer.class) {
                        parser = MessageContainer.PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(MessageContainer.DEFAULT_INSTANCE);
                            MessageContainer.PARSER = (cr<MessageContainer>)parser;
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
        // Assigning inside the call sets DEFAULT_INSTANCE before the static a is invoked with it.
        MessageContainer.a(MessageContainer.class, DEFAULT_INSTANCE = new MessageContainer());
    }

    public static final class Builder extends at.b<MessageContainer, MessageContainer.Builder> implements cj {
        Builder() {
            super(MessageContainer.DEFAULT_INSTANCE);
        }
    }
}
