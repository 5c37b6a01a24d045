package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

/**
 * Defines a message with two public ints, a NavStateUpdate payload and an untyped extra Object,
 * plus its builder. It has four public fields where most messages here have two, so its
 * message-info request lists four entries. Otherwise the dispatcher a works as in the other
 * messages: it handles the initialized byte, creates instances and builders, and creates the
 * parser once.
 */
public final class ProtoMessageSix extends com.google.android.libraries.navigation.internal.adh.at<ProtoMessageSix, ProtoMessageSix.ProtoMessageSixBuilder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final ProtoMessageSix DEFAULT_INSTANCE;
    /**
     * Null until the first case 6 call, then shared by every caller.
     */
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<ProtoMessageSix> parser;
    public int count;
    public int flags;
    public NavStateUpdate payload;
    /**
     * Declared as Object, so the compiler does not limit what type it holds.
     */
    public Object extra;

    static {
        DEFAULT_INSTANCE = new ProtoMessageSix();
        com.google.android.libraries.navigation.internal.adh.at.a(ProtoMessageSix.class, DEFAULT_INSTANCE);
    }

    /**
     * Constructor sets 2; case 1 then stores 0 for null or 1 for any other arg.
     */
    private byte initialized;

    // Numbered runtime operations: init state, message info, new message, new builder, default instance, parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // One-based dispatch: methodToInvoke 4 becomes 3 and returns a fresh message.
        switch (methodToInvoke - 1) {
            case 0:
                return this.initialized;
            case 1:
                this.initialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // Four entries, as many as the public fields above: count, flags, payload and
                // extra.
                Object[] fieldNames = {"", "", "", ""};
                return a(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new ProtoMessageSix();
            case 4:
                return new ProtoMessageSixBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<ProtoMessageSix> extension = parser;
                if (extension == null) {
                    synchronized (ProtoMessageSix.class) {
                        // Double-checked: a second read under the lock stops two racing threads
                        // from each storing a new parser.
                        extension = parser;
                        if (extension == null) {
                            extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                            parser = extension;
                        }
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ProtoMessageSix() {
        this.initialized = (byte) 2;
    }

    public static final class ProtoMessageSixBuilder extends com.google.android.libraries.navigation.internal.adh.at.b<ProtoMessageSix, ProtoMessageSixBuilder> implements com.google.android.libraries.navigation.internal.adh.cj {
        ProtoMessageSixBuilder() {
            super(ProtoMessageSix.DEFAULT_INSTANCE);
        }
    }
}
