/*
 * Defines a fieldless message type on GeneratedMessageLite. A default instance is built and
 * registered at class load. dynamicMethod maps request codes 1 to 7 to a fixed answer of 1, a
 * no-op, message info, a new instance, a new Builder, the default instance or a shared parser. The
 * parser is created on first request and reused afterwards.
 */
package com.google.android.libraries.navigation.internal.acs;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;

public final class SimpleMessage extends GeneratedMessageLite<SimpleMessage, SimpleMessage.Builder> implements MessageLiteOrBuilder {
    public static final SimpleMessage DEFAULT_INSTANCE;
    private static volatile Parser<SimpleMessage> PARSER;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SimpleMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is copied into a local so that, once it is set, each call pays for a
                // single volatile read.
                Parser<SimpleMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SimpleMessage.class) {
                        // The field is read again under the class lock, so a thread that lost the
                        // race reuses the parser the winner published. Only one parser is ever
                        // stored.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached for any code below 1 or above 7.
                throw new UnsupportedOperationException();
        }
    }

    static {
        SimpleMessage simpleMessage = new SimpleMessage();
        DEFAULT_INSTANCE = simpleMessage;
        GeneratedMessageLite.registerDefaultInstance(SimpleMessage.class, simpleMessage);
    }

    /**
     * The constructor is private, so within this class instances come only from the static block
     * and case 3.
     */
    private SimpleMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SimpleMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(SimpleMessage.DEFAULT_INSTANCE);
        }
    }
}
