/*
 * Defines an instance type with an int and two object fields of types cb and bh. It has a shared
 * default d registered with the base class when the class initializes, and a builder type tied to
 * d. The base class calls a(int, Object) with codes 1 to 7 to read or set byte e, get the
 * inherited a's result for d and an entry array, create an instance or builder, fetch d, or fetch
 * the cr object cached in f.
 */
package com.google.android.libraries.navigation.internal.aci;

public final class ay extends com.google.android.libraries.navigation.internal.adh.at<ay, ay.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final ay d = new ay();
    public int a;
    public cb b;
    public bh c;
    /**
     * The value 2 cannot come from case 1, which writes only 0 or 1, so it shows nothing was
     * stored.
     */
    private byte e = 2;

    private ay() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<ay, ay.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(ay.d);
        }
    }

    static {
        // d is declared above, so it is already built when passed here.
        com.google.android.libraries.navigation.internal.adh.at.a(ay.class, d);
    }

    // Handles the base class's numbered operations.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        // Codes run from 1, hence i - 1; i = 1 reads the byte and i = 2 sets it.
        switch (i - 1) {
            case 0:
                result = Byte.valueOf(this.e);
                break;
            case 1:
                this.e = (byte) (obj != null ? 1 : 0);
                result = null;
                break;
            case 2:
                // Passes d with a three-entry array to the inherited a in this order.
                result = a(d, "", new Object[]{"", "", ""});
                break;
            case 3:
                // A fresh instance starts with e at 2 and null object fields, unlike the shared d.
                result = new ay();
                break;
            case 4:
                result = new ay.a_2();
                break;
            case 5:
                result = d;
                break;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = ay.f;
                // Double-checked locking on ay.class: the volatile f makes the built cr visible,
                // and the inner null check stops a second build.
                if (parser == null) {
                    synchronized (ay.class) {
                        parser = ay.f;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(d);
                            ay.f = parser;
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

    private static volatile com.google.android.libraries.navigation.internal.adh.cr<ay> f;
}
