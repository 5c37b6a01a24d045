/*
 * Holds five public fields, three of them of type ads.a_2, in a final class that is created only
 * from inside: once as the static default f, and again on each case 3 call to a. The nested a_2
 * passes f to its superclass, so it depends on the static block having run first, which any
 * reference to au.f ensures. The argument i of a chooses the operation, and the volatile field h
 * caches one cr built from f.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class au extends com.google.android.libraries.navigation.internal.adh.at.c<au, au.a_2> implements cj {
    public int a;
    public com.google.android.libraries.navigation.internal.zn.d.a_2 e;
    public com.google.android.libraries.navigation.internal.ads.a_2 b;
    public com.google.android.libraries.navigation.internal.ads.a_2 c;
    public com.google.android.libraries.navigation.internal.ads.a_2 d;
    public static final au f;
    private static volatile cr<au> h;
    /**
     * Starts at 2, a value case 1 never writes back, since that case stores only 1 for a non-null
     * obj and 0 for null.
     */
    private byte g = 2;

    private au() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.d<au, au.a_2> implements cj {
        a_2() {
            super(au.f);
        }
    }

    // The operation to run is selected by i; case 6 lazily creates the shared parser.
    @Override
    protected final Object a(int i, Object obj) {
        cr<au> extension;
        switch (i - 1) {
            case 0:
                return g;
            case 1:
                byte b = (byte) (obj != null ? 1 : 0);
                this.g = b;
                return null;
            case 2:
                // The array length, five, equals the number of public instance fields.
                return a(f, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new au();
            case 4:
                return new a_2();
            case 5:
                return f;
            case 6:
                cr<au> extension2 = h;
                if (extension2 != null) {
                    return extension2;
                }
                synchronized (au.class) {
                    cr<au> extension3 = h;
                    extension = extension3;
                    if (extension3 == null) {
                        extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(f);
                        h = extension;
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        au defaultInstance = new au();
        f = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(au.class, defaultInstance);
    }
}
