/*
 * A final class with public fields of types ah and ads.e. It extends adh.at with a builder on
 * adh.at.b, unlike the adh.at.c and adh.at.d pairing used by at and au. Its single a method maps i
 * onto seven operations. Two static values are shared across threads: the default instance d,
 * fixed when the class initializes, and a lazily built cr held in the volatile f.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class av extends com.google.android.libraries.navigation.internal.adh.at<av, av.a_2> implements cj {
    public int a;
    public ah b;
    public com.google.android.libraries.navigation.internal.ads.e c;
    public static final av d;
    private static volatile cr<av> f;
    private byte e = 2;

    private av() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<av, av.a_2> implements cj {
        a_2() {
            super(av.d);
        }
    }

    // The operation to run is selected by i; case 6 lazily creates the shared parser.
    @Override
    protected final Object a(int i, Object obj) {
        cr<av> extension;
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
                return new av();
            case 4:
                return new a_2();
            case 5:
                return d;
            case 6:
                // Reading the volatile field first lets every call after the first return without
                // taking the lock.
                cr<av> extension2 = f;
                if (extension2 != null) {
                    return extension2;
                }
                synchronized (av.class) {
                    // Reading f again under the class lock means two threads that both pass the
                    // first check still create only one object.
                    cr<av> extension3 = f;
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
        av defaultInstance = new av();
        d = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(av.class, defaultInstance);
    }
}
