/*
 * Defines an instance type with no data fields beyond a stored byte, a shared default a registered
 * with the base class, and a builder type tied to a. The base class reaches it through a(int,
 * Object) by code 1 to 7. Those codes read or set the byte, make instances or builders, return a,
 * or return a cr object built once and kept in c.
 */
package com.google.android.libraries.navigation.internal.aci;

public final class ax extends com.google.android.libraries.navigation.internal.adh.at<ax, ax.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final ax a = new ax();
    /**
     * Starts at 2; case 1 overwrites it with 1 when obj is non-null and 0 when null.
     */
    private byte b = 2;

    private ax() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<ax, ax.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(ax.a);
        }
    }

    static {
        // Runs after a is assigned, because static initializers run in text order.
        com.google.android.libraries.navigation.internal.adh.at.a(ax.class, a);
    }

    // Handles the base class's numbered operations.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        // For example, i = 3 gives case 2, and i = 8 falls to default and throws.
        switch (i - 1) {
            case 0:
                result = Byte.valueOf(this.b);
                break;
            case 1:
                this.b = (byte) (obj != null ? 1 : 0);
                result = null;
                break;
            case 2:
                // The first a is the inherited three-argument method and the second is the default
                // instance field; Java keeps fields and methods in separate namespaces. The array
                // is empty.
                result = a(a, "", new Object[0]);
                break;
            case 3:
                result = new ax();
                break;
            case 4:
                result = new ax.a_2();
                break;
            case 5:
                result = a;
                break;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = ax.c;
                // A null f here only means first use: the lock plus a second read ensures one cr
                // is built and then shared through the volatile c.
                if (parser == null) {
                    synchronized (ax.class) {
                        parser = ax.c;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(a);
                            ax.c = parser;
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

    private static volatile com.google.android.libraries.navigation.internal.adh.cr<ax> c;
}
