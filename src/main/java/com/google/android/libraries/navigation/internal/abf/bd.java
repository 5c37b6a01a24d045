/*
 * Defines bd, a type without instance fields whose static instance a is registered through at.a
 * when the class loads. Method values 1 to 7 give a constant 1, a no-op, the inherited
 * three-argument a applied to a and an empty array, a new bd, a new a_2 tied to a, a itself, and a
 * parser created on first use and stored in b; other values throw.
 */
package com.google.android.libraries.navigation.internal.abf;

public final class bd extends com.google.android.libraries.navigation.internal.adh.at<bd, bd.a_2>
        implements com.google.android.libraries.navigation.internal.adh.cj {
    /**
     * Volatile so a parser written under the lock in case 6 is seen whole by threads that read b
     * without locking.
     */
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<bd> b;
    public static final bd a = new bd();

    static {
        com.google.android.libraries.navigation.internal.adh.at.a(bd.class, a);
    }

    private bd() {}

    // Dispatches the generated message operations by their one-based index.
    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 lands on case 0 after the shift, while method 0 lands on -1 and throws.
        switch (method - 1) {
            case 0:
                // With no state to track, case 0 always answers 1 and case 1 ignores arg.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[0];
                    return a(a, "", objects);
                }
            case 3:
                return new bd();
            case 4:
                return new bd.a_2();
            case 5:
                return a;
            case 6:
                {
                    // The unlocked read is a fast path; the repeat check under the class lock
                    // prevents a second parser from replacing the first.
                    com.google.android.libraries.navigation.internal.adh.cr parser = b;
                    if (parser == null) {
                        synchronized (bd.class) {
                            parser = b;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(a);
                                b = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<bd, bd.a_2>
            implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(bd.a);
        }
    }
}
