/*
 * Declares a fieldless message type, and every operation on it goes through the dispatch method a
 * from at. Class loading builds the one default instance and registers it with at.a; that instance
 * seeds each builder and is wrapped by the parser created on first request.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class ProtoAd extends at<ProtoAd, ProtoAd.ProtoAdBuilder> implements cj {
    /**
     * Built before the static block, as static initializers run top to bottom, so registration
     * receives a non-null object.
     */
    public static final ProtoAd defaultInstance = new ProtoAd();
    private static volatile cr<ProtoAd> parser;

    static {
        at.a(ProtoAd.class, defaultInstance);
    }

    private ProtoAd() {
    }

    // Performs the generated-message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Returns 1 on every call since the type keeps no cached flag.
                return Byte.valueOf((byte) 1);
            case 1:
                // arg is not examined; the call has no effect.
                return null;
            case 2:
                Object[] objArr = new Object[0];
                return a(defaultInstance, "", objArr);
            case 3:
                return new ProtoAd();
            case 4:
                return new ProtoAdBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cr<ProtoAd> extension = parser;
                // Fast path skips the lock once the parser exists; only the first callers contend.
                if (extension == null) {
                    synchronized (ProtoAd.class) {
                        extension = parser;
                        if (extension == null) {
                            extension = new at.a_2<>(defaultInstance);
                            parser = extension;
                        }
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ProtoAdBuilder extends at.b<ProtoAd, ProtoAdBuilder> implements cj {
        ProtoAdBuilder() {
            super(ProtoAd.defaultInstance);
        }
    }
}
