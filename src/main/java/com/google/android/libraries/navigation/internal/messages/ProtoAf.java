/*
 * Models a message with a NavStateUpdate content reference and an int flags field, and all of its
 * framework operations pass through the index switch in a. The class creates one default instance
 * at load time and registers it via at.a; the builder and the lazily built parser are both
 * constructed from that instance.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class ProtoAf extends at<ProtoAf, ProtoAf.ProtoAfBuilder> implements cj {
    /**
     * Shared across callers: index 6 returns this same object each time, unlike index 4, which
     * allocates.
     */
    public static final ProtoAf defaultInstance = new ProtoAf();
    private static volatile cr<ProtoAf> parser;
    public NavStateUpdate content;
    public int flags;
    /**
     * Per-instance cache that begins at 2; only the index-2 operation overwrites it.
     */
    private byte memoizedIsInitialized;

    private ProtoAf() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        at.a(ProtoAf.class, defaultInstance);
    }

    // Performs the generated-message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        int value = 1;
        // Example: a(6, null) is case 5 and returns defaultInstance; a(0, null) is case -1 and
        // throws.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg == null) {
                    value = 0;
                }
                this.memoizedIsInitialized = (byte) value;
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return a(defaultInstance, "", objArr);
            case 3:
                return new ProtoAf();
            case 4:
                return new ProtoAfBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cr<ProtoAf> extension = parser;
                if (extension == null) {
                    synchronized (ProtoAf.class) {
                        extension = parser;
                        if (extension == null) {
                            extension = new at.a_2<>(defaultInstance);
                            // Stored only after the new parser is fully built, so readers of the
                            // volatile field never see a partly made one.
                            parser = extension;
                        }
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ProtoAfBuilder extends at.b<ProtoAf, ProtoAfBuilder> implements cj {
        ProtoAfBuilder() {
            super(ProtoAf.defaultInstance);
        }
    }
}
