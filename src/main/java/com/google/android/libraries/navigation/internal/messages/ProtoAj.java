/*
 * Represents a message type with a NavStateUpdate content reference and an int flags field,
 * handled entirely through the dispatch method a. Loading the class builds the default instance
 * and registers it with at.a. That same object seeds each builder and is the basis for a parser
 * built once on first demand and then cached.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class ProtoAj extends at<ProtoAj, ProtoAj.ProtoAjBuilder> implements cj {
    /**
     * Initialized ahead of the static block because Java runs static initializers in textual
     * order, so registration never sees null.
     */
    public static final ProtoAj defaultInstance = new ProtoAj();
    private static volatile cr<ProtoAj> parser;
    public NavStateUpdate content;
    public int flags;
    /**
     * Per-instance byte, not shared with the default instance or other instances.
     */
    private byte memoizedIsInitialized;

    private ProtoAj() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        at.a(ProtoAj.class, defaultInstance);
    }

    // Performs the generated-message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        int value = 1;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg == null) {
                    // Only the nullness of arg matters here: null gives 0, anything else 1.
                    value = 0;
                }
                this.memoizedIsInitialized = (byte) value;
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return a(defaultInstance, "", objArr);
            case 3:
                return new ProtoAj();
            case 4:
                return new ProtoAjBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cr<ProtoAj> extension = parser;
                if (extension == null) {
                    // Double-checked locking: only one thread builds the parser, and others reuse
                    // it after the lock.
                    synchronized (ProtoAj.class) {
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

    public static final class ProtoAjBuilder extends at.b<ProtoAj, ProtoAjBuilder> implements cj {
        ProtoAjBuilder() {
            super(ProtoAj.defaultInstance);
        }
    }
}
