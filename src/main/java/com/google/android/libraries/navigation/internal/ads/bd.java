/*
 * Laid out like bc field for field: int a, zn.d.a_2 c and ads.a_2 b, on adh.at.c with a builder on
 * adh.at.d. The default d is built in the static block before adh.at.a receives it. The builder
 * and cases 5 and 6 all reuse d. Calls to a(int, Object) map i from 1 to 7 onto seven cases and
 * throw for any other i.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class bd extends com.google.android.libraries.navigation.internal.adh.at.c<bd, bd.a_2> implements cj {
    public int a;
    public com.google.android.libraries.navigation.internal.zn.d.a_2 c;
    public com.google.android.libraries.navigation.internal.ads.a_2 b;
    public static final bd d;
    private static volatile cr<bd> f;
    /**
     * Private and read only through case 0 of a, which returns it as the byte 2, 0 or 1.
     */
    private byte e = 2;

    private bd() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.d<bd, bd.a_2> implements cj {
        a_2() {
            super(bd.d);
        }
    }

    // The operation to run is selected by i; case 6 lazily creates the shared parser.
    @Override
    protected final Object a(int i, Object obj) {
        cr<bd> extension;
        switch (i - 1) {
            case 0:
                return e;
            case 1:
                byte b = (byte) (obj != null ? 1 : 0);
                this.e = b;
                return null;
            case 2:
                return a(d, "", new Object[]{"", "", ""});
            case 3:
                return new bd();
            case 4:
                return new a_2();
            case 5:
                return d;
            case 6:
                cr<bd> extension2 = f;
                if (extension2 != null) {
                    return extension2;
                }
                synchronized (bd.class) {
                    cr<bd> extension3 = f;
                    extension = extension3;
                    if (extension3 == null) {
                        extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(d);
                        f = extension;
                    }
                }
                return extension;
            default:
                // Reached for i below 1 or above 7. For example, i = 9 computes case 8 and throws.
                throw new UnsupportedOperationException();
        }
    }

    static {
        bd defaultInstance = new bd();
        d = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(bd.class, defaultInstance);
    }
}
