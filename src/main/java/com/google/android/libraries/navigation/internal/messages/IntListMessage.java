/*
 * Defines a message type holding one field, values_, of type bd. Its a override maps runtime
 * request codes to results: a constant byte, a one-entry array for the inherited static a, a fresh
 * instance or builder, the default instance, or a PARSER object built on first use.
 * DEFAULT_INSTANCE is set in the static block, which must finish before Builder or cases 2, 5 and
 * 6 run.
 */
package com.google.android.libraries.navigation.internal.messages;

public final class IntListMessage extends com.google.android.libraries.navigation.internal.adh.at<IntListMessage, IntListMessage.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    /**
     * Each new instance starts with whatever aw.b holds when that instance is constructed.
     */
    public com.google.android.libraries.navigation.internal.adh.bd values_ = com.google.android.libraries.navigation.internal.adh.aw.b;
    public static final IntListMessage DEFAULT_INSTANCE;
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<IntListMessage> PARSER;

    private IntListMessage() {
    }

    // Answers the message runtime's generic operations, selected by code.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] objects;
        // Subtracting 1 means code 3 selects case 2. Any code outside 1 to 7 reaches the throw.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                objects = new Object[]{""};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new IntListMessage();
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
                    Class lockClass = IntListMessage.class;
                    synchronized (lockClass) {
                        // This rechecks PARSER while holding the class lock, so only the first
                        // thread to get here stores a new object.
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
        IntListMessage intListMessage = new IntListMessage();
        DEFAULT_INSTANCE = intListMessage;
        com.google.android.libraries.navigation.internal.adh.at.a(IntListMessage.class, intListMessage);
    }

    public static final class Builder
    extends com.google.android.libraries.navigation.internal.adh.at.b<IntListMessage, Builder>
    implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
