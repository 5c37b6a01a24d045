package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

/**
 * Defines a message with count and flags ints, a NavStateUpdate payload and an Object extra, plus
 * its builder. The static block builds DEFAULT_INSTANCE and registers it. The dispatcher a answers
 * numbered runtime requests. It reads or updates the initialized byte, lists four field entries
 * for message info, creates messages and builders, and lazily creates one parser that is shared
 * across threads.
 */
public final class ProtoMessageThirteen extends com.google.android.libraries.navigation.internal.adh.at<ProtoMessageThirteen, ProtoMessageThirteen.ProtoMessageThirteenBuilder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final ProtoMessageThirteen DEFAULT_INSTANCE;
    /**
     * Starts null; case 6 fills it once and then returns the same object on every request.
     */
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<ProtoMessageThirteen> parser;
    public int count;
    public int flags;
    public NavStateUpdate payload;
    /**
     * Typed as Object, so it can hold any reference, including null.
     */
    public Object extra;

    static {
        DEFAULT_INSTANCE = new ProtoMessageThirteen();
        com.google.android.libraries.navigation.internal.adh.at.a(ProtoMessageThirteen.class, DEFAULT_INSTANCE);
    }

    /**
     * Set to 2 at construction; after case 1 with a null arg it reads 0, and with any other arg it
     * reads 1.
     */
    private byte initialized;

    // Numbered runtime operations: init state, message info, new message, new builder, default instance, parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Example: methodToInvoke 2 becomes case 1 and updates initialized; methodToInvoke 0
        // becomes -1 and throws.
        switch (methodToInvoke - 1) {
            case 0:
                return this.initialized;
            case 1:
                this.initialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // Four entries, one for each of count, flags, payload and extra.
                Object[] fieldNames = {"", "", "", ""};
                return a(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new ProtoMessageThirteen();
            case 4:
                return new ProtoMessageThirteenBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr<ProtoMessageThirteen> extension = parser;
                if (extension == null) {
                    synchronized (ProtoMessageThirteen.class) {
                        // Read again inside the lock, since another thread may have stored a
                        // parser while this one waited.
                        extension = parser;
                        if (extension == null) {
                            extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                            parser = extension;
                        }
                    }
                }
                return extension;
            default:
                // Thrown for any number outside 1 to 7.
                throw new UnsupportedOperationException();
        }
    }

    private ProtoMessageThirteen() {
        this.initialized = (byte) 2;
    }

    public static final class ProtoMessageThirteenBuilder extends com.google.android.libraries.navigation.internal.adh.at.b<ProtoMessageThirteen, ProtoMessageThirteenBuilder> implements com.google.android.libraries.navigation.internal.adh.cj {
        ProtoMessageThirteenBuilder() {
            super(ProtoMessageThirteen.DEFAULT_INSTANCE);
        }
    }
}
