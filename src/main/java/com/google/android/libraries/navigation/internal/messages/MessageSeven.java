/*
 * MessageSeven declares no instance fields, so a(int, Object) answers case 0 with a constant 1,
 * ignores the input in case 1, and passes an empty values array for case 2. Its static block
 * builds the shared default instance and hands it to at.a. That instance seeds each Builder and
 * the parser made on first request.
 */
package com.google.android.libraries.navigation.internal.messages;

public final class MessageSeven extends com.google.android.libraries.navigation.internal.adh.at<MessageSeven, MessageSeven.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final MessageSeven DEFAULT_INSTANCE;
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<MessageSeven> PARSER;

    static {
        MessageSeven defaultInstance = new MessageSeven();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(MessageSeven.class, defaultInstance);
    }

    private MessageSeven() {
    }

    // Answers the runtime's numbered requests: init state, schema, new instances, default instance and parser.
    @Override
    protected final Object a(int operation, Object input) {
        switch (operation - 1) {
            case 0:
                // A constant, since this type has no byte field like memoizedIsInitialized to
                // report.
                return (byte) 1;
            case 1:
                // Nothing is stored, so the input, null or not, has no effect.
                return null;
            case 2:
                // An empty array here, where the types that declare fields list one entry or more;
                // it goes with DEFAULT_INSTANCE to the three-argument a.
                Object[] values = new Object[0];
                return a(DEFAULT_INSTANCE, "", values);
            case 3:
                return new MessageSeven();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = PARSER;
                if (parser == null) {
                    // Double-checked under the class lock, so at most one a_2 is created even when
                    // threads race on a null PARSER.
                    synchronized (MessageSeven.class) {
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

    public static final class Builder extends com.google.android.libraries.navigation.internal.adh.at.b<MessageSeven, Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(MessageSeven.DEFAULT_INSTANCE);
        }
    }
}
