/*
 * Defines a fieldless message type with a per-instance memoized byte. Both CompositeMessage.first
 * and CompositeMessage.fourth hold this type. Class loading creates the default instance and
 * registers it. dynamicMethod then uses codes 1 and 2 to read or set the memo, and codes 3 to 7 to
 * return message info, new instances, builders, the default instance or a parser made once.
 */
package com.google.android.libraries.navigation.internal.acw;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;

public final class FlaggedMessage extends GeneratedMessageLite<FlaggedMessage, FlaggedMessage.Builder> implements MessageLiteOrBuilder {
    public static final FlaggedMessage DEFAULT_INSTANCE;
    private static volatile Parser<FlaggedMessage> PARSER;
    /**
     * Starts at 2, which code 2 never writes, so an unset memo is distinct from both stored
     * values.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Returns whatever code 2 last stored on this instance, or 2 if it was never
                // called.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // For example, arg null stores 0 and arg "x" stores 1.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FlaggedMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FlaggedMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FlaggedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Thrown for any request code outside 1 to 7.
                throw new UnsupportedOperationException();
        }
    }

    static {
        FlaggedMessage flaggedMessage = new FlaggedMessage();
        DEFAULT_INSTANCE = flaggedMessage;
        GeneratedMessageLite.registerDefaultInstance(FlaggedMessage.class, flaggedMessage);
    }

    private FlaggedMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FlaggedMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(FlaggedMessage.DEFAULT_INSTANCE);
        }
    }
}
