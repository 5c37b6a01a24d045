/*
 * Defines a message type that holds a NavStateUpdate reference and an int flags value, driven
 * through the index-dispatch method a inherited from at. One default instance is built at class
 * load and registered with at.a; it seeds every builder and is the template for a parser made on
 * first demand.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class ProtoA2 extends at<ProtoA2, ProtoA2.ProtoA2Builder> implements cj {
    /**
     * Assigned before the static block runs, since static initializers execute in textual order,
     * so at.a gets a built object whose content is null and flags 0.
     */
    public static final ProtoA2 defaultInstance = new ProtoA2();
    private static volatile cr<ProtoA2> parser;
    public NavStateUpdate content;
    public int flags;
    private byte memoizedIsInitialized;

    private ProtoA2() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        at.a(ProtoA2.class, defaultInstance);
    }

    // Performs the generated-message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        int value = 1;
        // Shifts the 1-based index to cases 0 to 6, so a(1, x) reads the cached byte and a(7, x)
        // returns the parser; 0, 8 or any other index throws.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg == null) {
                    value = 0;
                }
                // Starts at 2 from the constructor; a(2, null) stores 0 and any non-null arg
                // stores 1.
                this.memoizedIsInitialized = (byte) value;
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return a(defaultInstance, "", objArr);
            case 3:
                return new ProtoA2();
            case 4:
                return new ProtoA2Builder();
            case 5:
                return defaultInstance;
            case 6:
                cr<ProtoA2> extension = parser;
                if (extension == null) {
                    synchronized (ProtoA2.class) {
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

    public static final class ProtoA2Builder extends at.b<ProtoA2, ProtoA2Builder> implements cj {
        ProtoA2Builder() {
            super(ProtoA2.defaultInstance);
        }
    }
}
