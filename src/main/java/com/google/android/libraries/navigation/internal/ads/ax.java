/*
 * Carries four object fields, three typed from aaw classes and one of type aq, plus an int a, in a
 * final class derived from adh.at. The static block builds the default f and hands it to adh.at.a.
 * The builder a_2, case 5 and the cr created in case 6 all reuse that same f. a(int, Object)
 * routes on i minus one and throws for any value outside 1 to 7.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class ax extends com.google.android.libraries.navigation.internal.adh.at<ax, ax.a_2> implements cj {
    public int a;
    public com.google.android.libraries.navigation.internal.aaw.b.a_2 b;
    public com.google.android.libraries.navigation.internal.aaw.e.a_2 c;
    public aq e;
    public com.google.android.libraries.navigation.internal.aaw.d.a_2 d;
    public static final ax f;
    private static volatile cr<ax> h;
    /**
     * Two means the byte has not been written. Case 1 replaces it with 0 for a null obj or 1
     * otherwise, and case 0 reports it.
     */
    private byte g = 2;

    private ax() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<ax, ax.a_2> implements cj {
        a_2() {
            super(ax.f);
        }
    }

    // The operation to run is selected by i; case 6 lazily creates the shared parser.
    @Override
    protected final Object a(int i, Object obj) {
        cr<ax> extension;
        switch (i - 1) {
            case 0:
                return g;
            case 1:
                byte b = (byte) (obj != null ? 1 : 0);
                this.g = b;
                return null;
            case 2:
                return a(f, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ax();
            case 4:
                return new a_2();
            case 5:
                return f;
            case 6:
                cr<ax> extension2 = h;
                if (extension2 != null) {
                    return extension2;
                }
                synchronized (ax.class) {
                    cr<ax> extension3 = h;
                    extension = extension3;
                    if (extension3 == null) {
                        extension = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(f);
                        // Assigned only after construction, so the volatile write publishes a
                        // complete object to threads taking the unlocked path.
                        h = extension;
                    }
                }
                return extension;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ax defaultInstance = new ax();
        f = defaultInstance;
        com.google.android.libraries.navigation.internal.adh.at.a(ax.class, defaultInstance);
    }
}
