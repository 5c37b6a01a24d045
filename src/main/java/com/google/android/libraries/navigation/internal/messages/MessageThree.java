/*
 * MessageThree has no instance fields, so a(int, Object) reports a constant 1 for case 0, does
 * nothing with case 1's input, and supplies an empty values array for case 2. Class loading
 * creates one default instance and passes it to at.a. Case 5 returns that instance, and it seeds
 * every Builder and the parser built on first use.
 */
package com.google.android.libraries.navigation.internal.messages;

public final class MessageThree extends com.google.android.libraries.navigation.internal.adh.at<MessageThree, MessageThree.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final MessageThree DEFAULT_INSTANCE;
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<MessageThree> PARSER;

    static {
        MessageThree defaultInstance = new MessageThree();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(MessageThree.class, defaultInstance);
    }

    private MessageThree() {
    }

    // Answers the runtime's numbered requests: init state, schema, new instances, default instance and parser.
    @Override
    protected final Object a(int operation, Object input) {
        // Operation 1 maps to case 0 and operation 7 to case 6; anything else throws after the
        // switch.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Empty, where the types that declare fields pass one entry or more.
                Object[] values = new Object[0];
                return a(DEFAULT_INSTANCE, "", values);
            case 3:
                return new MessageThree();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = PARSER;
                if (parser == null) {
                    // Class-level lock with a second null check, so only the first thread to get
                    // the lock creates the parser.
                    synchronized (MessageThree.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<MessageThree, Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(MessageThree.DEFAULT_INSTANCE);
        }
    }
}
