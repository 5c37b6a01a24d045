/*
 * Defines a fieldless message type that, unlike the constant-answer variants, keeps a per-instance
 * memoized byte. Request code 1 reads that byte and code 2 writes it. The other codes return
 * message info, new instances, builders, the registered default instance or a parser created once
 * under the class lock. The static block must run first, because both the Builder and the parser
 * are built from DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.acv;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;

public final class ByteFlagMessage extends GeneratedMessageLite<ByteFlagMessage, ByteFlagMessage.Builder> implements MessageLiteOrBuilder {
    public static final ByteFlagMessage DEFAULT_INSTANCE;
    private static volatile Parser<ByteFlagMessage> PARSER;
    /**
     * Starts at 2, a value code 2 never stores, so an instance that was never set stays distinct
     * from both 0 and 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // On a fresh instance this returns 2 until code 2 has been called on that same
                // instance.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Only the nullness of arg counts: null stores 0 and any other object stores 1.
                // For example, passing Boolean.FALSE still stores 1.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ByteFlagMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ByteFlagMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ByteFlagMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            // Assigning the volatile field publishes the fully built parser to
                            // threads that read it without the lock.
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
        ByteFlagMessage byteFlagMessage = new ByteFlagMessage();
        DEFAULT_INSTANCE = byteFlagMessage;
        GeneratedMessageLite.registerDefaultInstance(ByteFlagMessage.class, byteFlagMessage);
    }

    private ByteFlagMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ByteFlagMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(ByteFlagMessage.DEFAULT_INSTANCE);
        }
    }
}
