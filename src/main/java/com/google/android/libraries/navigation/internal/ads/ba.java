/*
 * Holds a single ba.b in c, a list of ba.b in b_4 and a list of ads.e in d, so one ba can carry
 * many nested b records. Both ba and the nested ba.b use the same layout: a private constructor, a
 * default made in a static block and passed to adh.at.a, a builder a_2 started from that default,
 * and a(int, Object) dispatching on i. The two classes keep separate state. ba uses its e, f and
 * g, and ba.b uses its own d, e and f.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.bh;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cv;

public final class ba extends com.google.android.libraries.navigation.internal.adh.at<ba, ba.a_2> implements cj {
    public int a;
    public ba.b c;
    /**
     * Both list fields start out pointing at the same static cv.b, cast raw so one value serves
     * both element types.
     */
    public bh<ba.b> b_4 = (bh) cv.b;
    public bh<com.google.android.libraries.navigation.internal.ads.e> d = (bh) cv.b;
    public static final ba e;
    private static volatile cr<ba> g;
    private byte f = 2;

    private ba() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<ba, ba.a_2> implements cj {
        a_2() {
            super(ba.e);
        }
    }

    // The operation to run is selected by i; case 6 lazily creates the shared parser.
    @Override
    protected final Object a(int i, Object obj) {
        cr<ba> extension;
        switch (i - 1) {
            case 0:
                return f;
            case 1:
                byte b = (byte) (obj != null ? 1 : 0);
                this.f = b;
                return null;
            case 2:
                // Unlike the other arrays in these classes, this one also holds the element
                // classes of the two lists: ba.b after its second entry and ads.e after its fifth.
                return a(e, "", new Object[]{"", "", ba.b.class, "", "", com.google.android.libraries.navigation.internal.ads.e.class});
            case 3:
                return new ba();
            case 4:
                return new a_2();
            case 5:
                return e;
            case 6:
                cr<ba> extension2 = g;
                if (extension2 != null) {
                    return extension2;
                }
                synchronized (ba.class) {
                    cr<ba> extension3 = g;
                    extension = extension3;
                    if (extension3 == null) {
                        extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(e);
                        g = extension;
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ba defaultInstance = new ba();
        e = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(ba.class, defaultInstance);
    }

    /**
     * ba.b extends adh.at.c with a builder on adh.at.d, while the outer ba uses adh.at and
     * adh.at.b. It holds the same field types as at, bc and bd: an int, a zn.d.a_2 and an ads.a_2.
     */
    public static final class b extends com.google.android.libraries.navigation.internal.adh.at.c<ba.b, ba.b.a_2> implements cj {
        public int a;
        public com.google.android.libraries.navigation.internal.zn.d.a_2 c;
        public com.google.android.libraries.navigation.internal.ads.a_2 b_4;
        public static final ba.b d;
        private static volatile cr<ba.b> f;
        /**
         * This byte is separate from the outer ba's byte f. Setting one through its own a leaves
         * the other at whatever it held.
         */
        private byte e = 2;

        private b() {
        }

        public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.d<ba.b, ba.b.a_2> implements cj {
            a_2() {
                super(ba.b.d);
            }
        }

        // The operation to run is selected by i; case 6 lazily creates the shared parser.
        @Override
        protected final Object a(int i, Object obj) {
            cr<ba.b> extension;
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
                    return new ba.b();
                case 4:
                    return new a_2();
                case 5:
                    return d;
                case 6:
                    // This check and the locked one use ba.b.class as the monitor, so building
                    // ba.b's cr never contends with the outer ba's lock on ba.class.
                    cr<ba.b> extension2 = f;
                    if (extension2 != null) {
                        return extension2;
                    }
                    synchronized (ba.b.class) {
                        cr<ba.b> extension3 = f;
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
            ba.b defaultInstance = new ba.b();
            d = defaultInstance;
            com.google.android.libraries.navigation.internal.adh.at.a(ba.b.class, defaultInstance);
        }
    }
}
