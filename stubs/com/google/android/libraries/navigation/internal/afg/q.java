// Stand-in for the performance library's metric tag messages (a proto file's outer class) that are not in this
// tree; their schema is unknown, so each has only the fields its callers use, and keeps the bytes it was parsed from.
package com.google.android.libraries.navigation.internal.afg;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class q {
    private q() {
    }

    // A tag of a metric.
    public static final class c extends at<q.c, q.c.a_2> implements cj {
        public static final q.c l = new q.c();
        private static volatile cr<q.c> parser;

        static {
            at.a(q.c.class, l);
        }

        // Presence bits of the fields below.
        public int a;
        // Timestamp.
        public long c_3;
        // Origin (the tag's name).
        public String d = "";
        // Description (the tag's label).
        public String b_4 = "";

        private c() {
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(l, "", new Object[0]);
                case 3:
                    return new q.c();
                case 4:
                    return new a_2();
                case 5:
                    return l;
                case 6:
                    cr<q.c> p = parser;
                    if (p == null) {
                        synchronized (q.c.class) {
                            p = parser;
                            if (p == null) {
                                p = new at.a_2<>(l);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        // The builder.
        public static final class a_2 extends at.b<q.c, a_2> implements cj {
            a_2() {
                super(l);
            }
        }
    }
}
