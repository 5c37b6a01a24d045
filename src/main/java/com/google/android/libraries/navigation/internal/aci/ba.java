/*
 * Defines an instance type with an int and one acm.o field, a shared default c registered with the
 * base class, and a builder type tied to c. The base class drives it through a(int, Object). Codes
 * 1 and 2 read and store the byte d, and code 3 returns the inherited a's result for c and an
 * entry array. Codes 4 to 6 create an instance, create a builder or return c, and code 7 returns a
 * cr object built on first use and cached in e.
 */
package com.google.android.libraries.navigation.internal.aci;

public final class ba extends com.google.android.libraries.navigation.internal.adh.at<ba, ba.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final ba c = new ba();
    public int a;
    public com.google.android.libraries.navigation.internal.acm.o b;
    /**
     * Only 0 or 1 is ever written by case 1, so 2 marks the unset state.
     */
    private byte d = 2;

    private ba() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<ba, ba.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(ba.c);
        }
    }

    static {
        // c is already assigned here, since its declaration comes first in the text.
        com.google.android.libraries.navigation.internal.adh.at.a(ba.class, c);
    }

    // Handles the base class's numbered operations.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        // For example, i = 6 gives case 5 and returns c; i = 0 gives -1 and throws.
        switch (i - 1) {
            case 0:
                result = Byte.valueOf(this.d);
                break;
            case 1:
                this.d = (byte) (obj != null ? 1 : 0);
                result = null;
                break;
            case 2:
                // Hands c and a two-entry array to the inherited a, entries in this order.
                result = a(c, "", new Object[]{"", ""});
                break;
            case 3:
                result = new ba();
                break;
            case 4:
                result = new ba.a_2();
                break;
            case 5:
                // This is the shared instance itself, not a copy.
                result = c;
                break;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = ba.e;
                // Volatile e plus a second check under the class lock means one cr is built and
                // every later caller reads it without locking.
                if (parser == null) {
                    synchronized (ba.class) {
                        parser = ba.e;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                            ba.e = parser;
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

    private static volatile com.google.android.libraries.navigation.internal.adh.cr<ba> e;
}
