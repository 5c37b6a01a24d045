// Stand-in for the navigation library's spoken-text payload, a protobuf message that is not in this tree; its schema is unknown, so it is a
// message with no fields that keeps the bytes it was parsed from.
package com.google.android.libraries.navigation.internal.nlg;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class NlgPayload extends at<NlgPayload, NlgPayload.Builder> implements cj {
    public static final NlgPayload DEFAULT = new NlgPayload();
    private static volatile cr<NlgPayload> parser;

    static {
        at.a(NlgPayload.class, DEFAULT);
    }

    private NlgPayload() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT, "", new Object[0]);
            case 3:
                return new NlgPayload();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT;
            case 6:
                cr<NlgPayload> p = parser;
                if (p == null) {
                    synchronized (NlgPayload.class) {
                        p = parser;
                        if (p == null) {
                            p = new at.a_2<>(DEFAULT);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends at.b<NlgPayload, Builder> implements cj {
        Builder() {
            super(DEFAULT);
        }
    }
}
