/*
 * Defines a message type with a public int and a public NavStateUpdate field, left at 0 and null
 * by the constructor. Every per-type request, from a fresh instance to the parser, goes through
 * the a(int, Object) override, chosen by its int argument. The static initializer makes the single
 * default instance that the Builder, case 5 and the parser all use.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class MessageBundle extends at<MessageBundle, MessageBundle.Builder> implements cj {
    public int intValue;
    public NavStateUpdate messageValue;
    public static final MessageBundle DEFAULT_INSTANCE;
    private static volatile cr<MessageBundle> PARSER;
    /**
     * The value 2 marks an instance on which case 1 has not run. Case 1 then stores 1 for a
     * non-null argument or 0 for null.
     */
    private byte memoizedIsInitialized;

    private MessageBundle() {
        this.memoizedIsInitialized = 2;
    }

    // Dispatch: initialization state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int method, final Object o) {
        // Method 3 becomes case 2 and method 7 becomes case 6. Values below 1 or above 7 throw
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(o == null ? 0 : 1);
                return null;
            }
            case 2: {
                return a(MessageBundle.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new MessageBundle();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return MessageBundle.DEFAULT_INSTANCE;
            }
            case 6: {
                cr parser = MessageBundle.PARSER;
                // The volatile read skips the lock once PARSER is set. When it is null, the second
                // read inside the synchronized block makes sure at most one parser is stored.
                if (parser == null) {
                    synchronized (MessageBundle.class) {
                        parser = MessageBundle.PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(MessageBundle.DEFAULT_INSTANCE);
                            MessageBundle.PARSER = (cr<MessageBundle>)parser;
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
        // The nested assignment stores DEFAULT_INSTANCE before the static a is handed it.
        MessageBundle.a(MessageBundle.class, DEFAULT_INSTANCE = new MessageBundle());
    }

    public static final class Builder extends at.b<MessageBundle, MessageBundle.Builder> implements cj {
        Builder() {
            super(MessageBundle.DEFAULT_INSTANCE);
        }
    }
}
