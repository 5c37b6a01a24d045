/*
 * Defines a message type with a public int and a public NavStateUpdate field, which start at 0 and
 * null because the constructor leaves them alone. Through the a(int, Object) override, callers
 * obtain memo state, message info, fresh instances, builders, the default instance and the parser,
 * each chosen by the int argument. The static initializer builds the one default instance that the
 * Builder and the parser start from.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class MessageWrapper extends at<MessageWrapper, MessageWrapper.Builder> implements cj {
    public int intValue;
    public NavStateUpdate messageValue;
    public static final MessageWrapper DEFAULT_INSTANCE;
    private static volatile cr<MessageWrapper> PARSER;
    /**
     * The constructor sets this to 2. Case 1 replaces it with 1 for a non-null argument or 0 for
     * null.
     */
    private byte memoizedIsInitialized;

    private MessageWrapper() {
        this.memoizedIsInitialized = 2;
    }

    // Dispatch: initialization state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int method, final Object o) {
        // Worked example: method 7 becomes case 6 and returns the parser, while method 8 becomes
        // case 7 and throws UnsupportedOperationException.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(o == null ? 0 : 1);
                return null;
            }
            case 2: {
                return a(MessageWrapper.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new MessageWrapper();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return MessageWrapper.DEFAULT_INSTANCE;
            }
            case 6: {
                cr parser = MessageWrapper.PARSER;
                // The unlocked volatile read covers calls made after the parser exists. The locked
                // re-read keeps first callers from each creating and storing a parser.
                if (parser == null) {
                    synchronized (MessageWrapper.class) {
                        parser = MessageWrapper.PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(MessageWrapper.DEFAULT_INSTANCE);
                            MessageWrapper.PARSER = (cr<MessageWrapper>)parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is set inside the argument, so the static a and later Builder
        // constructors find it non-null.
        MessageWrapper.a(MessageWrapper.class, DEFAULT_INSTANCE = new MessageWrapper());
    }

    public static final class Builder extends at.b<MessageWrapper, MessageWrapper.Builder> implements cj {
        Builder() {
            super(MessageWrapper.DEFAULT_INSTANCE);
        }
    }
}
