/*
 * Defines an instance type with no fields besides the default a. It has a builder type tied to a
 * and a dispatch method a(int, Object) the base class calls by code. Code 1 always answers 1, code
 * 2 does nothing, code 3 returns the inherited a's result for the default and an empty array,
 * codes 4 to 6 give a new instance, a new builder or the default, and code 7 gives a cr object
 * cached in b.
 */
package com.google.android.libraries.navigation.internal.aci;

public final class bd extends com.google.android.libraries.navigation.internal.adh.at<bd, bd.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final bd a = new bd();

    private bd() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<bd, bd.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(bd.a);
        }
    }

    static {
        // The static field a is set before this block, as initializers run in text order.
        com.google.android.libraries.navigation.internal.adh.at.a(bd.class, a);
    }

    // Handles the base class's numbered operations.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        // Subtracts 1 so codes start at 1; for example i = 4 yields a new bd.
        switch (i - 1) {
            case 0:
                // No byte is kept, so the answer is the constant 1 and code 2 ignores obj.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // The first a is the inherited method and the second the default instance field;
                // the array is empty.
                result = a(a, "", new Object[0]);
                break;
            case 3:
                result = new bd();
                break;
            case 4:
                result = new bd.a_2();
                break;
            case 5:
                result = a;
                break;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = bd.b;
                // Cached after first use; the locked second read ensures a single cr.
                if (parser == null) {
                    synchronized (bd.class) {
                        parser = bd.b;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(a);
                            bd.b = parser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private static volatile com.google.android.libraries.navigation.internal.adh.cr<bd> b;
}
