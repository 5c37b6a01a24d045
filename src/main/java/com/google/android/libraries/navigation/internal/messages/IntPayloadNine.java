/*
 * Defines a message type with an int value_, a NavStateUpdate payload_ and a cached initialization
 * byte. Its a override dispatches numbered requests from the inherited at machinery: it reads or
 * sets that byte, hands a two-entry array to the inherited static a, makes instances and builders,
 * returns DEFAULT_INSTANCE and lazily builds PARSER. The static block must assign DEFAULT_INSTANCE
 * before the Builder constructor or cases 2, 5 and 6 read it.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class IntPayloadNine extends com.google.android.libraries.navigation.internal.adh.at<IntPayloadNine, IntPayloadNine.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public int value_;
    public NavStateUpdate payload_;
    public static final IntPayloadNine DEFAULT_INSTANCE;
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<IntPayloadNine> PARSER;
    /**
     * Begins at 2, which case 1 never stores. Case 0 returns 2 until case 1 runs, and 0 or 1
     * afterward.
     */
    private byte memoizedIsInitialized = 2;

    private IntPayloadNine() {
    }

    // Answers the message runtime's generic operations, selected by code.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] objects;
        // Code 4 lands in case 3 and yields a fresh instance. Codes 0 or 8 hit the exception.
        switch (methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // A null arg stores 0 and a non-null arg stores 1. The case then returns null.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
            case 2: {
                objects = new Object[]{"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new IntPayloadNine();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                var ref_ = PARSER;
                if (ref_ == null) {
                    Class lockClass = IntPayloadNine.class;
                    synchronized (lockClass) {
                        // Without this second read under the lock, two threads that saw null could
                        // each store a different a_2.
                        ref_ = PARSER;
                        if (ref_ == null) {
                            ref_ = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(DEFAULT_INSTANCE);
                            PARSER = ref_;
                        }
                    }
                }
                return ref_;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        IntPayloadNine intPayloadNine = new IntPayloadNine();
        DEFAULT_INSTANCE = intPayloadNine;
        com.google.android.libraries.navigation.internal.adh.at.a(IntPayloadNine.class, intPayloadNine);
    }

    public static final class Builder
    extends com.google.android.libraries.navigation.internal.adh.at.b<IntPayloadNine, Builder>
    implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
