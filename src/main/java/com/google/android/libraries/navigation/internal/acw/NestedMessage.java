/*
 * Defines a message type with a public int count and a public BytePlainMessage child. PairMessage
 * holds two NestedMessage values, as left and right. In a new instance, count is 0 and child is
 * null. The static block registers one default instance, and dynamicMethod answers codes 1 to 7 by
 * reading or setting the memo, building message info, making instances or builders, or returning
 * the default instance or a lazily built parser.
 */
package com.google.android.libraries.navigation.internal.acw;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;

public final class NestedMessage extends GeneratedMessageLite<NestedMessage, NestedMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Starts null; it is filled only by a caller's assignment, since this class never creates a
     * BytePlainMessage.
     */
    public BytePlainMessage child;
    public static final NestedMessage DEFAULT_INSTANCE;
    private static volatile Parser<NestedMessage> PARSER;
    /**
     * Public, starts at 0, and unrelated to any memo value.
     */
    public int count;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Only null versus non-null matters here: null stores 0 and every other value
                // stores 1.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // The array passed here has two entries.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new NestedMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NestedMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NestedMessage.class) {
                        parser = PARSER;
                        // The second check inside the lock stops a thread that waited on the lock
                        // from replacing the parser another thread already stored.
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        NestedMessage nestedMessage = new NestedMessage();
        DEFAULT_INSTANCE = nestedMessage;
        GeneratedMessageLite.registerDefaultInstance(NestedMessage.class, nestedMessage);
    }

    private NestedMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NestedMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(NestedMessage.DEFAULT_INSTANCE);
        }
    }
}
