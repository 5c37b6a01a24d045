/*
 * Defines a message type with a public int count and a public child of type PairMessage, which in
 * turn holds two NestedMessage references. It is used as CompositeMessage.second. A new instance
 * has count 0 and child null. dynamicMethod serves codes 1 to 7: reading or setting the memo byte,
 * message info, instances, builders, the default instance and a shared parser built on first use.
 */
package com.google.android.libraries.navigation.internal.acw;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;

public final class CountChildMessage extends GeneratedMessageLite<CountChildMessage, CountChildMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Starts null. Nothing in this class creates a PairMessage, so a value appears here only if a
     * caller assigns one.
     */
    public PairMessage child;
    public static final CountChildMessage DEFAULT_INSTANCE;
    private static volatile Parser<CountChildMessage> PARSER;
    /**
     * Public and starts at 0; it is separate from the count kept inside child.
     */
    public int count;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // The stored value reflects only whether arg was null, not its contents.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // The array passed here has two entries.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CountChildMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CountChildMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CountChildMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            // Published through the volatile field, so threads that skip the lock
                            // still see a fully built parser.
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
        CountChildMessage countChildMessage = new CountChildMessage();
        DEFAULT_INSTANCE = countChildMessage;
        GeneratedMessageLite.registerDefaultInstance(CountChildMessage.class, countChildMessage);
    }

    private CountChildMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CountChildMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(CountChildMessage.DEFAULT_INSTANCE);
        }
    }
}
