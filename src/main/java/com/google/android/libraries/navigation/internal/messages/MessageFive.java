/*
 * MessageFive keeps a public int flags and a public items field typed as bh of Item, and answers
 * numbered operations through a(int, Object). Its static block builds the shared default instance
 * and passes it to at.a. That instance backs each Builder, case 5 and the parser made once on
 * demand. Case 2 differs from the single-payload types by listing Item.class among its values.
 */
package com.google.android.libraries.navigation.internal.messages;

public final class MessageFive extends com.google.android.libraries.navigation.internal.adh.at<MessageFive, MessageFive.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final MessageFive DEFAULT_INSTANCE;
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<MessageFive> PARSER;
    public int flags;
    private byte memoizedIsInitialized = 2;
    public com.google.android.libraries.navigation.internal.adh.bh<com.google.android.libraries.navigation.internal.navstate.Item> items;

    static {
        MessageFive defaultInstance = new MessageFive();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(MessageFive.class, defaultInstance);
    }

    private MessageFive() {
        // Every instance, the default one included, starts with items pointing at the one object
        // held in cv.b until code assigns a different value.
        com.google.android.libraries.navigation.internal.adh.bh emptyList = com.google.android.libraries.navigation.internal.adh.cv.b;
        this.items = emptyList;
    }

    // Answers the runtime's numbered requests: init state, schema, new instances, default instance and parser.
    @Override
    protected final Object a(int operation, Object input) {
        int one = 1;
        switch (operation - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Null input stores 0 and any other input 1, replacing the starting 2 that marks
                // the byte as never set.
                this.memoizedIsInitialized = (byte) (input == null ? 0 : one);
                return null;
            case 2:
                // Three entries go to the three-argument a along with DEFAULT_INSTANCE; the last,
                // Item.class, is the only one that is not a string.
                Object[] values = {"", "", com.google.android.libraries.navigation.internal.navstate.Item.class};
                return a(DEFAULT_INSTANCE, "", values);
            case 3:
                return new MessageFive();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = PARSER;
                if (parser == null) {
                    synchronized (MessageFive.class) {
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

    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<MessageFive, Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(MessageFive.DEFAULT_INSTANCE);
        }
    }
}
