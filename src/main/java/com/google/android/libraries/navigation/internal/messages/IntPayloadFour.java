/*
 * Defines a message type with an int value_, a NavStateUpdate payload_ and a cached initialization
 * byte. Its a override handles numbered requests from the inherited at machinery: it reads or
 * writes that byte, passes a two-entry array to the inherited static a, produces instances and
 * builders, returns DEFAULT_INSTANCE and builds PARSER once. The static block sets and registers
 * DEFAULT_INSTANCE, which Builder and cases 2, 5 and 6 depend on.
 */
package com.google.android.libraries.navigation.internal.messages;

import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;

public final class IntPayloadFour extends com.google.android.libraries.navigation.internal.adh.at<IntPayloadFour, IntPayloadFour.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public int value_;
    public NavStateUpdate payload_;
    public static final IntPayloadFour DEFAULT_INSTANCE;
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<IntPayloadFour> PARSER;
    /**
     * Case 1 only ever stores 0 or 1. The starting 2 is therefore what case 0 returns until case 1
     * is first called.
     */
    private byte memoizedIsInitialized = 2;

    private IntPayloadFour() {
    }

    // Answers the message runtime's generic operations, selected by code.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] objects;
        // Code 1 returns the byte, code 2 updates it and code 6 returns DEFAULT_INSTANCE. Codes
        // outside 1 to 7 throw.
        switch (methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // The stored value depends only on whether arg is null: null gives 0, anything
                // else gives 1.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
            case 2: {
                objects = new Object[]{"", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new IntPayloadFour();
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
                    Class lockClass = IntPayloadFour.class;
                    synchronized (lockClass) {
                        // This rechecks PARSER inside the lock, so concurrent first calls still
                        // end with one stored a_2.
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
        IntPayloadFour intPayloadFour = new IntPayloadFour();
        DEFAULT_INSTANCE = intPayloadFour;
        com.google.android.libraries.navigation.internal.adh.at.a(IntPayloadFour.class, intPayloadFour);
    }

    public static final class Builder
    extends com.google.android.libraries.navigation.internal.adh.at.b<IntPayloadFour, Builder>
    implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
