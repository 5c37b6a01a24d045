/*
 * Defines a message type with no fields, built on GeneratedMessageLite. Loading the class creates
 * and registers one shared default instance. After that, dynamicMethod answers integer request
 * codes with that instance, a fresh instance, a Builder or a lazily created parser. Builder passes
 * the default instance to its superclass, so the static block has to finish before any Builder is
 * made.
 */
package com.google.android.libraries.navigation.internal.acr;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;

public final class EmptyMessage extends GeneratedMessageLite<EmptyMessage, EmptyMessage.Builder> implements MessageLiteOrBuilder {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile Parser<EmptyMessage> PARSER;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one: code 1 reaches case 0 and code 7 reaches case 6. Anything
        // else, such as 0 or 8, falls to the default branch and throws.
        switch (method - 1) {
            case 0:
                // No memoized state is kept here, so this answer is the constant 1 for every
                // instance.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<EmptyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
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
        EmptyMessage emptyMessage = new EmptyMessage();
        DEFAULT_INSTANCE = emptyMessage;
        // Registration comes after DEFAULT_INSTANCE is assigned, so the registered object and the
        // field are the same instance.
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, emptyMessage);
    }

    private EmptyMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EmptyMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(EmptyMessage.DEFAULT_INSTANCE);
        }
    }
}
