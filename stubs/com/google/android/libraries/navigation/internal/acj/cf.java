// Stand-in for the navigation library's route group message (not in this tree): the features of a route's sections and its delay styles.
package com.google.android.libraries.navigation.internal.acj;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.bh;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.adh.cv;

public final class cf extends at<cf, cf.Builder> implements cj {
    private static volatile cr<cf> parser;

    public static final cf j = new cf();

    /** Whether the labels are read from e rather than d. */
    public boolean c_3;
    public bh<av> d = (bh<av>) (bh) cv.b;
    public bh<av> e = (bh<av>) (bh) cv.b;
    public bh<av> f = (bh<av>) (bh) cv.b;
    public bh<av> g = (bh<av>) (bh) cv.b;

    static {
        at.a(cf.class, j);
    }

    private cf() {
    }

    /** Delay styles; callers name only the one for no data. */
    public enum b {
        DELAY_NODATA
    }

    /** Held only. */
    public static final class c {
        private c() {
        }

        /** Held only. */
        public static final class b {
            private b() {
            }
        }
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(j, "", new Object[0]);
            case 3:
                return new cf();
            case 4:
                return new Builder();
            case 5:
                return j;
            case 6:
                cr<cf> result = parser;
                if (result == null) {
                    synchronized (cf.class) {
                        result = parser;
                        if (result == null) {
                            result = new at.a_2<>(j);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends at.b<cf, Builder> implements cj {
        Builder() {
            super(j);
        }
    }
}
