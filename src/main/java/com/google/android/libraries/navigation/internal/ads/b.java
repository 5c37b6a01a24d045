/*
 * A final class b that refers to itself by its full package name throughout, holding ads.e in b_4
 * and ads.c in c next to int a. The static default d is created once when the class initializes
 * and given to adh.at.a. Other instances come only from case 3, since the constructor is private.
 * The nested a_2 passes d to adh.at.b. a(int, Object) picks among seven operations by i, the last
 * of which lazily fills the volatile f.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class b extends com.google.android.libraries.navigation.internal.adh.at<b, b.a_2> implements cj {
    public int a;
    public com.google.android.libraries.navigation.internal.ads.e b_4;
    public com.google.android.libraries.navigation.internal.ads.c c;
    public static final com.google.android.libraries.navigation.internal.ads.b d;
    private static volatile cr<com.google.android.libraries.navigation.internal.ads.b> f;
    private byte e = 2;

    private b() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.ads.b, com.google.android.libraries.navigation.internal.ads.b.a_2> implements cj {
        a_2() {
            super(com.google.android.libraries.navigation.internal.ads.b.d);
        }
    }

    // The operation to run is selected by i; case 6 lazily creates the shared parser.
    @Override
    protected final Object a(int i, Object obj) {
        cr<com.google.android.libraries.navigation.internal.ads.b> extension;
        // For example, a(3, null) computes case 2 and returns what the inherited a gives for d and
        // a three-entry array. a(6, null) computes case 5 and returns d itself.
        switch (i - 1) {
            case 0:
                return e;
            case 1:
                // This local b is a byte and does not touch field b_4. It only carries the 0 or 1
                // written to e.
                byte b = (byte) (obj != null ? 1 : 0);
                this.e = b;
                return null;
            case 2:
                return a(d, "", new Object[]{"", "", ""});
            case 3:
                return new com.google.android.libraries.navigation.internal.ads.b();
            case 4:
                return new a_2();
            case 5:
                return d;
            case 6:
                cr<com.google.android.libraries.navigation.internal.ads.b> extension2 = f;
                // A non-null f means an earlier call already created the cr, so the lock is
                // skipped.
                if (extension2 != null) {
                    return extension2;
                }
                synchronized (com.google.android.libraries.navigation.internal.ads.b.class) {
                    cr<com.google.android.libraries.navigation.internal.ads.b> extension3 = f;
                    extension = extension3;
                    if (extension3 == null) {
                        extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(d);
                        f = extension;
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.android.libraries.navigation.internal.ads.b defaultInstance = new com.google.android.libraries.navigation.internal.ads.b();
        d = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.ads.b.class, defaultInstance);
    }
}
