/*
 * Defines a fieldless message type on GeneratedMessageLite. Its static block builds the single
 * default instance and registers it under the class. dynamicMethod then dispatches on a request
 * code minus one, returning fixed values, new objects or the shared parser. The Builder relies on
 * DEFAULT_INSTANCE already being assigned when it is constructed.
 */
package com.google.android.libraries.navigation.internal.acu;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;

public final class PlainMessage extends GeneratedMessageLite<PlainMessage, PlainMessage.Builder> implements MessageLiteOrBuilder {
    public static final PlainMessage DEFAULT_INSTANCE;
    private static volatile Parser<PlainMessage> PARSER;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // For example, code 6 becomes case 5 and returns DEFAULT_INSTANCE, while code 7 becomes
        // case 6 and returns the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // Any argument passed with code 2 is ignored, because this class stores no
                // memoized value.
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PlainMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PlainMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PlainMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser is built from DEFAULT_INSTANCE, so it must not be
                            // requested before the static block has run.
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
        PlainMessage plainMessage = new PlainMessage();
        DEFAULT_INSTANCE = plainMessage;
        GeneratedMessageLite.registerDefaultInstance(PlainMessage.class, plainMessage);
    }

    /**
     * Being private, the constructor leaves the static block and case 3 as the only places in this
     * class that create instances.
     */
    private PlainMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PlainMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(PlainMessage.DEFAULT_INSTANCE);
        }
    }
}
