/*
 * Defines a message type with no fields, operated through the dispatch method a inherited from at.
 * A single default instance, made at class load and registered with at.a, seeds the builder and
 * backs the parser built on first request.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class ProtoAb extends at<ProtoAb, ProtoAb.ProtoAbBuilder> implements cj {
    public static final ProtoAb defaultInstance = new ProtoAb();
    private static volatile cr<ProtoAb> parser;

    static {
        at.a(ProtoAb.class, defaultInstance);
    }

    private ProtoAb() {
    }

    // Performs the generated-message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        // Indices outside 1 to 7 fall through to default and throw.
        switch (method - 1) {
            case 0:
                // With no per-instance state to track, index 1 always reports the byte 1.
                return Byte.valueOf((byte) 1);
            case 1:
                // Index 2 ignores arg and changes nothing.
                return null;
            case 2:
                Object[] objArr = new Object[0];
                return a(defaultInstance, "", objArr);
            case 3:
                return new ProtoAb();
            case 4:
                return new ProtoAbBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cr<ProtoAb> extension = parser;
                // Double-checked creation under the class lock keeps this parser a single shared
                // object.
                if (extension == null) {
                    synchronized (ProtoAb.class) {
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

    public static final class ProtoAbBuilder extends at.b<ProtoAb, ProtoAbBuilder> implements cj {
        ProtoAbBuilder() {
            super(ProtoAb.defaultInstance);
        }
    }
}
