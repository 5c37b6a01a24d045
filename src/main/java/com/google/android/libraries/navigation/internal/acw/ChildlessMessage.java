/*
 * Defines a message type that holds no fields of its own but keeps a memoized byte. It is used as
 * CompositeMessage.third. The static block creates the shared default instance and registers it.
 * dynamicMethod answers codes 1 to 7, reading or setting the memo, building message info, making
 * instances and builders, or returning the default instance or the lazily made parser.
 */
package com.google.android.libraries.navigation.internal.acw;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;

public final class ChildlessMessage extends GeneratedMessageLite<ChildlessMessage, ChildlessMessage.Builder> implements MessageLiteOrBuilder {
    public static final ChildlessMessage DEFAULT_INSTANCE;
    private static volatile Parser<ChildlessMessage> PARSER;
    /**
     * Initialized to 2, which code 2 never writes, so a reader can tell that no value has been
     * stored yet.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // For example, a call with arg null leaves 0 here, and a later call with any
                // object changes it to 1.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ChildlessMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A local copy lets the fast path return after one volatile read without taking
                // the lock.
                Parser<ChildlessMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ChildlessMessage.class) {
                        parser = PARSER;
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
        // DEFAULT_INSTANCE is assigned before registration and before any Builder can exist,
        // because Builder's constructor reads it.
        ChildlessMessage childlessMessage = new ChildlessMessage();
        DEFAULT_INSTANCE = childlessMessage;
        GeneratedMessageLite.registerDefaultInstance(ChildlessMessage.class, childlessMessage);
    }

    private ChildlessMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChildlessMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(ChildlessMessage.DEFAULT_INSTANCE);
        }
    }
}
