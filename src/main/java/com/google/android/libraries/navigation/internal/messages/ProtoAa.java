/*
 * Declares a message type with a public NavStateUpdate content field and an int flags field, and
 * every operation on it passes through the dispatch method a. Class loading creates one default
 * instance and registers it via at.a; builders start from it, and the parser built lazily in case
 * 6 wraps it.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class ProtoAa extends at<ProtoAa, ProtoAa.ProtoAaBuilder> implements cj {
    public static final ProtoAa defaultInstance = new ProtoAa();
    /**
     * Volatile so that a parser stored under the class lock by one thread is fully visible to
     * threads reading it without the lock; stays null until index 7 is first requested.
     */
    private static volatile cr<ProtoAa> parser;
    public NavStateUpdate content;
    public int flags;
    private byte memoizedIsInitialized;

    private ProtoAa() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        at.a(ProtoAa.class, defaultInstance);
    }

    // Performs the generated-message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        int value = 1;
        // Index 1 maps to case 0 and index 7 to case 6; anything outside 1 to 7 throws
        // UnsupportedOperationException.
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
                return new ProtoAa();
            case 4:
                return new ProtoAaBuilder();
            case 5:
                return defaultInstance;
            case 6:
                cr<ProtoAa> extension = parser;
                if (extension == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating and storing a parser.
                    synchronized (ProtoAa.class) {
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

    public static final class ProtoAaBuilder extends at.b<ProtoAa, ProtoAaBuilder> implements cj {
        ProtoAaBuilder() {
            super(ProtoAa.defaultInstance);
        }
    }
}
