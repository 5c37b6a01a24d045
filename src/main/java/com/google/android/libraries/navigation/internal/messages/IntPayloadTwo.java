/*
 * Defines a message type with an int value_, a NavStateUpdate payload_ and a cached initialization
 * byte. Its a override answers request codes from the inherited at machinery: it reads or sets
 * that byte, hands a two-entry array to the inherited static a, creates instances and builders,
 * returns DEFAULT_INSTANCE and builds PARSER once. The static block sets and registers
 * DEFAULT_INSTANCE before the Builder constructor or cases 2, 5 and 6 can read it.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class IntPayloadTwo extends com.google.android.libraries.navigation.internal.adh.at<IntPayloadTwo, IntPayloadTwo.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public int value_;
    public NavStateUpdate payload_;
    public static final IntPayloadTwo DEFAULT_INSTANCE;
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<IntPayloadTwo> PARSER;
    /**
     * Starts at 2, which case 1 never writes. Case 0 returns 2 until case 1 first runs, and 0 or 1
     * afterward.
     */
    private byte memoizedIsInitialized = 2;

    private IntPayloadTwo() {
    }

    // Answers the message runtime's generic operations, selected by code.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] objects;
        // Code 4 gives a new instance and code 5 a new Builder. Codes outside 1 to 7 throw.
        switch (methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Stores 0 for null and 1 for any other arg, then returns null.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
            case 2: {
                objects = new Object[]{"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new IntPayloadTwo();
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
                    Class lockClass = IntPayloadTwo.class;
                    synchronized (lockClass) {
                        // The re-read under the lock stops two threads that both saw null from
                        // storing different a_2 objects.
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
        IntPayloadTwo intPayloadTwo = new IntPayloadTwo();
        DEFAULT_INSTANCE = intPayloadTwo;
        com.google.android.libraries.navigation.internal.adh.at.a(IntPayloadTwo.class, intPayloadTwo);
    }

    public static final class Builder
    extends com.google.android.libraries.navigation.internal.adh.at.b<IntPayloadTwo, Builder>
    implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
