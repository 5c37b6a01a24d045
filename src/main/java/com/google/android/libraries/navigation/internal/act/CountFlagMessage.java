/*
 * Defines a message type holding a public int count and a public boolean enabled, which callers
 * read and write directly. Java defaults start them at 0 and false in every new instance,
 * including the shared default instance created at class load. dynamicMethod serves request codes
 * 1 to 7 with a constant, a no-op, message info, new instances, builders, the default instance or
 * a lazily built parser.
 */
package com.google.android.libraries.navigation.internal.act;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;

public final class CountFlagMessage extends GeneratedMessageLite<CountFlagMessage, CountFlagMessage.Builder> implements MessageLiteOrBuilder {
    public static final CountFlagMessage DEFAULT_INSTANCE;
    private static volatile Parser<CountFlagMessage> PARSER;
    /**
     * Public and mutable, with no accessor or validation in this class; starts at 0.
     */
    public int count;
    /**
     * Public and mutable; starts at false.
     */
    public boolean enabled;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                // A fresh instance starts with count 0 and enabled false, whatever values the
                // default instance holds.
                return new CountFlagMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CountFlagMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CountFlagMessage.class) {
                        parser = PARSER;
                        // The second check under the lock keeps two racing callers from each
                        // storing their own parser.
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes outside 1 to 7 throw here rather than returning null.
                throw new UnsupportedOperationException();
        }
    }

    static {
        CountFlagMessage countFlagMessage = new CountFlagMessage();
        DEFAULT_INSTANCE = countFlagMessage;
        GeneratedMessageLite.registerDefaultInstance(CountFlagMessage.class, countFlagMessage);
    }

    private CountFlagMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CountFlagMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(CountFlagMessage.DEFAULT_INSTANCE);
        }
    }
}
