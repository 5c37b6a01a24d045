package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

/**
 * Defines a message with a public int and a NavStateUpdate payload, and a builder based on
 * DEFAULT_INSTANCE. The static block creates and registers the default instance during class
 * loading. The dispatcher a maps request numbers 1 to 7 to state query, state update, message
 * info, new message, new builder, default instance and parser; other numbers throw.
 */
public final class ProtoMessageTen extends com.google.android.libraries.navigation.internal.adh.at<ProtoMessageTen, ProtoMessageTen.ProtoMessageTenBuilder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final ProtoMessageTen DEFAULT_INSTANCE;
    /**
     * Volatile and written once under the class lock, so readers outside the lock see either null
     * or a complete parser.
     */
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<ProtoMessageTen> parser;
    public int value;
    public NavStateUpdate payload;

    static {
        DEFAULT_INSTANCE = new ProtoMessageTen();
        com.google.android.libraries.navigation.internal.adh.at.a(ProtoMessageTen.class, DEFAULT_INSTANCE);
    }

    /**
     * Three possible values: 2 from construction, or the 0 or 1 written by case 1.
     */
    private byte initialized;

    // Numbered runtime operations: init state, message info, new message, new builder, default instance, parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.initialized;
            case 1:
                // Only the nullness of arg matters; its value and type are ignored.
                this.initialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // Two entries for the two public fields; passed with DEFAULT_INSTANCE to the
                // inherited three-argument a.
                Object[] fieldNames = {"", ""};
                return a(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new ProtoMessageTen();
            case 4:
                return new ProtoMessageTenBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<ProtoMessageTen> extension = parser;
                // Fast path: when the parser already exists, it is returned without locking.
                if (extension == null) {
                    synchronized (ProtoMessageTen.class) {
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

    private ProtoMessageTen() {
        // Marks a new message whose state case 1 has not yet set.
        this.initialized = (byte) 2;
    }

    public static final class ProtoMessageTenBuilder extends com.google.android.libraries.navigation.internal.adh.at.b<ProtoMessageTen, ProtoMessageTenBuilder> implements com.google.android.libraries.navigation.internal.adh.cj {
        ProtoMessageTenBuilder() {
            super(ProtoMessageTen.DEFAULT_INSTANCE);
        }
    }
}
