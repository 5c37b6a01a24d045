/*
 * Defines a message type with two public NestedMessage references, left and right, and a public
 * int count. It is the type of CountChildMessage.child. A new instance has both references null
 * and count 0. As in the sibling messages, dynamicMethod serves codes 1 to 7: reading or setting
 * the memo byte, message info, new instances, builders, the default instance and a parser created
 * once under the class lock.
 */
package com.google.android.libraries.navigation.internal.acw;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;

public final class PairMessage extends GeneratedMessageLite<PairMessage, PairMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * left and right are independent references; either can be null while the other is set.
     */
    public NestedMessage left;
    public NestedMessage right;
    public static final PairMessage DEFAULT_INSTANCE;
    private static volatile Parser<PairMessage> PARSER;
    /**
     * Public and starts at 0, separate from the count inside each NestedMessage.
     */
    public int count;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Passing any non-null object stores 1, while null stores 0.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // The array passed here has three entries.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PairMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PairMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PairMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Returns the same parser object to every caller once it exists.
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PairMessage pairMessage = new PairMessage();
        DEFAULT_INSTANCE = pairMessage;
        GeneratedMessageLite.registerDefaultInstance(PairMessage.class, pairMessage);
    }

    /**
     * Private, so in this class only the static block and case 3 construct instances.
     */
    private PairMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PairMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(PairMessage.DEFAULT_INSTANCE);
        }
    }
}
