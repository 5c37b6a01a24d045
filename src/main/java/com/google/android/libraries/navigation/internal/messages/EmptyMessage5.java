/*
 * Defines a message type with no data fields. Its one override, a, turns a request code from the
 * inherited at machinery into a result: a fixed byte, a new instance or builder, the default
 * instance, or an object cached in PARSER on first use. The static block has to run first, because
 * cases 2, 5 and 6 and the Builder constructor all read DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.messages;

public final class EmptyMessage5 extends com.google.android.libraries.navigation.internal.adh.at<EmptyMessage5, EmptyMessage5.Builder> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final EmptyMessage5 DEFAULT_INSTANCE;
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<EmptyMessage5> PARSER;

    private EmptyMessage5() {
    }

    // Answers the message runtime's generic operations, selected by code.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] objects;
        // Codes start at 1, so code 1 reaches case 0 and code 7 reaches case 6. Codes 0 or 8 fall
        // through to the exception.
        switch (methodToInvoke - 1) {
            case 0: {
                // There is no per-instance flag here, so this always reports 1, and case 1 ignores
                // its argument.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                objects = new Object[]{};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new EmptyMessage5();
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
                    Class lockClass = EmptyMessage5.class;
                    synchronized (lockClass) {
                        // The second read happens under the class lock. Without it, two threads
                        // that both saw null could each store their own a_2.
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
        EmptyMessage5 emptyMessage5 = new EmptyMessage5();
        DEFAULT_INSTANCE = emptyMessage5;
        com.google.android.libraries.navigation.internal.adh.at.a(EmptyMessage5.class, emptyMessage5);
    }

    public static final class Builder
    extends com.google.android.libraries.navigation.internal.adh.at.b<EmptyMessage5, Builder>
    implements com.google.android.libraries.navigation.internal.adh.cj {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
