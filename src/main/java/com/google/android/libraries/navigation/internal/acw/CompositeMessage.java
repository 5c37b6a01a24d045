/*
 * Defines the outermost message in this group. It has public references to two FlaggedMessage
 * values, one CountChildMessage and one ChildlessMessage, plus an int count. Each starts as null
 * or 0 in a new instance. The second field nests further, through PairMessage and NestedMessage
 * down to BytePlainMessage. dynamicMethod handles codes 1 to 7 as in the other messages: it reads
 * or sets the memo byte, builds message info, makes instances or builders, and returns the default
 * instance or a lazily built parser.
 */
package com.google.android.libraries.navigation.internal.acw;

import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.Parser;

public final class CompositeMessage extends GeneratedMessageLite<CompositeMessage, CompositeMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * first and fourth share the FlaggedMessage type but are separate references, so setting one
     * leaves the other null.
     */
    public FlaggedMessage first;
    public FlaggedMessage fourth;
    public static final CompositeMessage DEFAULT_INSTANCE;
    private static volatile Parser<CompositeMessage> PARSER;
    /**
     * Starts null, so code reading second.child or deeper levels has to handle a missing link at
     * each step.
     */
    public CountChildMessage second;
    public ChildlessMessage third;
    /**
     * Public int starting at 0, independent of the count fields inside the nested messages.
     */
    public int count;
    /**
     * Starts at 2 until code 2 stores 0 for a null argument or 1 for any other.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // The array passed here has five entries.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new CompositeMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CompositeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CompositeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            // Stored only while holding the class lock, and read back under it
                            // before creating, so a single parser is kept.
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
        CompositeMessage compositeMessage = new CompositeMessage();
        DEFAULT_INSTANCE = compositeMessage;
        GeneratedMessageLite.registerDefaultInstance(CompositeMessage.class, compositeMessage);
    }

    private CompositeMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CompositeMessage, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(CompositeMessage.DEFAULT_INSTANCE);
        }
    }
}
