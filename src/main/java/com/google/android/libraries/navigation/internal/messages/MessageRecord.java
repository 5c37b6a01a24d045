/*
 * Defines a message type with a public int and a public NavStateUpdate field, which a new instance
 * holds as 0 and null. The a(int, Object) override selects one of seven cases from its int
 * argument, covering memo access, message info, new instances, builders, the default instance and
 * the parser. The default instance is made once in the static initializer and handed to each
 * Builder and to the parser.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class MessageRecord extends at<MessageRecord, MessageRecord.Builder> implements cj {
    public int intValue;
    public NavStateUpdate messageValue;
    public static final MessageRecord DEFAULT_INSTANCE;
    private static volatile cr<MessageRecord> PARSER;
    /**
     * Is 2 until case 1 runs. Case 1 then stores 1 for a non-null argument or 0 for null.
     */
    private byte memoizedIsInitialized;

    private MessageRecord() {
        this.memoizedIsInitialized = 2;
    }

    // Dispatch: initialization state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int method, final Object o) {
        // Subtracting 1 lets method 1 reach case 0. Method 7 reaches case 6, the parser, and other
        // values throw.
        switch (method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(o == null ? 0 : 1);
                return null;
            }
            case 2: {
                return a(MessageRecord.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new MessageRecord();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return MessageRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                cr parser = MessageRecord.PARSER;
                // The lock is skipped whenever PARSER is already set. Inside the lock the field is
                // read again, so a thread that waited reuses the parser another thread stored.
                if (parser == null) {
                    synchronized (MessageRecord.class) {
                        parser = MessageRecord.PARSER;
                        if (parser == null) {
                            parser = new at.a_2<>(MessageRecord.DEFAULT_INSTANCE);
                            MessageRecord.PARSER = (cr<MessageRecord>)parser;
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
        // DEFAULT_INSTANCE is assigned within the call's argument, so it is set before the static
        // a uses it.
        MessageRecord.a(MessageRecord.class, DEFAULT_INSTANCE = new MessageRecord());
    }

    public static final class Builder extends at.b<MessageRecord, MessageRecord.Builder> implements cj {
        Builder() {
            super(MessageRecord.DEFAULT_INSTANCE);
        }
    }
}
