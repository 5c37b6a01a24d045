/*
 * Defines a message type with a public int and a public NavStateUpdate field that a new instance
 * holds as 0 and null. Its a(int, Object) override turns a method value from 1 to 7 into memo
 * access, message info, a new instance, a builder, the default instance or the parser. The static
 * initializer creates the default instance once, and the Builder and parser both start from it.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class MessageEnvelope extends at<MessageEnvelope, MessageEnvelope.Builder> implements cj {
    public int intValue;
    public NavStateUpdate messageValue;
    public static final MessageEnvelope DEFAULT_INSTANCE;
    private static volatile cr<MessageEnvelope> PARSER;
    /**
     * Holds 2 on a fresh instance. Case 1 changes it to 1 for a non-null argument or 0 for null,
     * and case 0 reads it back.
     */
    private byte memoizedIsInitialized;

    private MessageEnvelope() {
        this.memoizedIsInitialized = 2;
    }

    // Dispatch: initialization state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int method, final Object o) {
        // Method 4 becomes case 3 and returns a new, empty instance. Method values outside 1 to 7
        // throw UnsupportedOperationException.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(o == null ? 0 : 1);
                return null;
            }
            case 2: {
                return a(MessageEnvelope.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new MessageEnvelope();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return MessageEnvelope.DEFAULT_INSTANCE;
            }
            case 6: {
                cr parser = MessageEnvelope.PARSER;
                // Only when PARSER is null does a caller lock the class and read it again, so
                // concurrent first calls end up sharing one parser.
                if (parser == null) {
                    synchronized (MessageEnvelope.class) {
                        parser = MessageEnvelope.PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(MessageEnvelope.DEFAULT_INSTANCE);
                            MessageEnvelope.PARSER = (cr<MessageEnvelope>)parser;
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
        // DEFAULT_INSTANCE gets its value inside the argument, ahead of the static a call.
        MessageEnvelope.a(MessageEnvelope.class, DEFAULT_INSTANCE = new MessageEnvelope());
    }

    public static final class Builder extends at.b<MessageEnvelope, MessageEnvelope.Builder> implements cj {
        Builder() {
            super(MessageEnvelope.DEFAULT_INSTANCE);
        }
    }
}
