/*
 * Defines a message that has no fields, plus its builder. The dispatcher a handles runtime
 * requests by number, as in the other messages here. It keeps no initialized state: the query case
 * always returns 1, and the setter case ignores its argument and returns null. The parser is
 * created once, on first request, and shared from then on.
 */
package com.google.android.libraries.navigation.internal.messages;

public final class ProtoMessageEleven extends com.google.android.libraries.navigation.internal.adh.at<ProtoMessageEleven, ProtoMessageEleven.ProtoMessageElevenBuilder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final ProtoMessageEleven DEFAULT_INSTANCE;
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<ProtoMessageEleven> parser;

    static {
        DEFAULT_INSTANCE = new ProtoMessageEleven();
        com.google.android.libraries.navigation.internal.adh.at.a(ProtoMessageEleven.class, DEFAULT_INSTANCE);
    }

    // Numbered runtime operations: init state, message info, new message, new builder, default instance, parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Subtracting 1 maps operation 1 to case 0; an operation of 0 becomes -1 and throws from
        // default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Empty, which matches the lack of instance fields; it is still passed with
                // DEFAULT_INSTANCE to the inherited three-argument a.
                Object[] fieldNames = {};
                return a(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new ProtoMessageEleven();
            case 4:
                return new ProtoMessageElevenBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, so the common path where the
                // parser already exists costs a single volatile read.
                com.google.android.libraries.navigation.internal.adh.cr<ProtoMessageEleven> extension = parser;
                if (extension == null) {
                    synchronized (ProtoMessageEleven.class) {
                        extension = parser;
                        if (extension == null) {
                            extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                            // Published only after the check under the class lock, so at most one
                            // parser is stored even if threads race here.
                            parser = extension;
                        }
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Private and empty; inside this class, instances come from the static block and from case 3.
     */
    private ProtoMessageEleven() {
    }

    public static final class ProtoMessageElevenBuilder extends com.google.android.libraries.navigation.internal.adh.at.b<ProtoMessageEleven, ProtoMessageElevenBuilder> implements com.google.android.libraries.navigation.internal.adh.cj {
        ProtoMessageElevenBuilder() {
            super(ProtoMessageEleven.DEFAULT_INSTANCE);
        }
    }
}
