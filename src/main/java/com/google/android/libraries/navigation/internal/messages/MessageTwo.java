/*
 * MessageTwo keeps a public int flags and a public NavStateUpdate payload, and answers numbered
 * operations through a(int, Object). Loading the class creates one default instance and passes it
 * to at.a. That instance is kept for case 5, for seeding each Builder and for building the parser
 * once. Case 3 instead makes a separate instance on every call, with flags 0 and a null payload.
 */
package com.google.android.libraries.navigation.internal.messages;

public final class MessageTwo extends com.google.android.libraries.navigation.internal.adh.at<MessageTwo, MessageTwo.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final MessageTwo DEFAULT_INSTANCE;
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<MessageTwo> PARSER;
    public int flags;
    public com.google.android.libraries.navigation.internal.aci.NavStateUpdate payload;
    /**
     * Starts at 2, outside the 0 or 1 that case 1 stores, so it marks a byte never set.
     */
    private byte memoizedIsInitialized = 2;

    static {
        MessageTwo defaultInstance = new MessageTwo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(MessageTwo.class, defaultInstance);
    }

    private MessageTwo() {
    }

    // Answers the runtime's numbered requests: init state, schema, new instances, default instance and parser.
    @Override
    protected final Object a(int operation, Object input) {
        int one = 1;
        // Operation 2, for example, lands in case 1 and records whether input is null; values
        // outside 1 to 7 throw below.
        switch (operation - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (input == null ? 0 : one);
                return null;
            case 2:
                Object[] values = {"", ""};
                return a(DEFAULT_INSTANCE, "", values);
            case 3:
                return new MessageTwo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = PARSER;
                // A thread that finds PARSER null waits for the lock, then re-reads it; if another
                // thread has stored a parser meanwhile, that one is returned and no second a_2 is
                // made.
                if (parser == null) {
                    synchronized (MessageTwo.class) {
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

    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<MessageTwo, Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(MessageTwo.DEFAULT_INSTANCE);
        }
    }
}
