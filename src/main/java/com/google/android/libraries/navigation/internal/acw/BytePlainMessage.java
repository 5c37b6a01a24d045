/*
 * Defines a fieldless message type with its own memoized byte. It is the type of
 * NestedMessage.child. Class loading creates and registers the default instance. dynamicMethod
 * then reads or sets the memo for codes 1 and 2, and serves message info, new instances, builders,
 * the default instance and a lazily made shared parser for codes 3 to 7.
 */
package com.google.android.libraries.navigation.internal.acw;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;

public final class BytePlainMessage extends GeneratedMessageLite<BytePlainMessage, BytePlainMessage.Builder> implements MessageLiteOrBuilder {
    public static final BytePlainMessage DEFAULT_INSTANCE;
    private static volatile Parser<BytePlainMessage> PARSER;
    /**
     * Each instance has its own memo, including DEFAULT_INSTANCE, and its value is 2 until code 2
     * overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Stores 1 for any non-null argument and 0 for null, then returns null. Calling it
                // again simply overwrites the previous value.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new BytePlainMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BytePlainMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BytePlainMessage.class) {
                        parser = PARSER;
                        // Checked again inside the lock, so at most one parser is created even
                        // when several threads arrive while PARSER is still null.
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any code other than 1 to 7 throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        BytePlainMessage bytePlainMessage = new BytePlainMessage();
        DEFAULT_INSTANCE = bytePlainMessage;
        GeneratedMessageLite.registerDefaultInstance(BytePlainMessage.class, bytePlainMessage);
    }

    private BytePlainMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BytePlainMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(BytePlainMessage.DEFAULT_INSTANCE);
        }
    }
}
