// Stand-in for the performance library's metric messages (a proto file's outer class) that are not in this
// tree; their schema is unknown, so each is a message with only the fields its callers use, that keeps the bytes it was parsed from.
package com.google.android.libraries.navigation.internal.afg;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class w {
    private w() {
    }

    // The monitoring configuration that a flag carries.
    public static final class l extends at<w.l, w.l.Builder> implements cj {
        public static final l d = new l();
        private static volatile cr<l> parser;

        static {
            at.a(l.class, d);
        }

        private l() {
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(d, "", new Object[0]);
                case 3:
                    return new l();
                case 4:
                    return new Builder();
                case 5:
                    return d;
                case 6:
                    cr<l> p = parser;
                    if (p == null) {
                        synchronized (l.class) {
                            p = parser;
                            if (p == null) {
                                p = new at.a_2<>(d);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<l, Builder> implements cj {
            Builder() {
                super(d);
            }
        }
    }

    // A snapshot of metrics.
    public static final class n extends at<w.n, w.n.a_2> implements cj {
        public static final n w_2 = new n();
        private static volatile cr<n> parser;

        static {
            at.a(n.class, w_2);
        }

        // Presence bits of the fields below.
        public int a;
        // Timestamp.
        public long c;
        // Origin (the snapshot's name).
        public String d = "";
        // Description (the snapshot's label).
        public String o = "";
        // The snapshot's metadata.
        public w.d h;

        private n() {
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Generated protobuf-lite code would describe the fields a, c, d, o and h to
                    // the runtime here through a schema string and field objects; this stub passes
                    // an empty string and an empty array, so none of those fields is described to
                    // the runtime.
                    return a(w_2, "", new Object[0]);
                case 3:
                    return new n();
                case 4:
                    return new a_2();
                case 5:
                    return w_2;
                case 6:
                    cr<n> p = parser;
                    if (p == null) {
                        synchronized (n.class) {
                            p = parser;
                            if (p == null) {
                                p = new at.a_2<>(w_2);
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
        public static final class a_2 extends at.b<w.n, a_2> implements cj {
            a_2() {
                super(w_2);
            }
        }
    }

    // A snapshot's metadata; bit 1 of a tells that it is to be broadcast.
    public static final class d extends at<w.d, w.d.Builder> implements cj {
        public static final w.d k = new w.d();
        private static volatile cr<w.d> parser;

        static {
            at.a(w.d.class, k);
        }

        public int a;

        private d() {
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // As in n, the empty schema here leaves the metadata's field a undescribed,
                    // unlike generated code.
                    return a(k, "", new Object[0]);
                case 3:
                    return new w.d();
                case 4:
                    return new Builder();
                case 5:
                    return k;
                case 6:
                    cr<w.d> p = parser;
                    if (p == null) {
                        synchronized (w.d.class) {
                            p = parser;
                            if (p == null) {
                                p = new at.a_2<>(k);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<w.d, Builder> implements cj {
            Builder() {
                super(k);
            }
        }
    }

    // The storage statistics: a_2 is the size of a directory or file under an app storage location.
    public static final class h {
        private h() {
        }

        public static final class a_2 extends at<w.h.a_2, w.h.a_2.b> implements cj {
            public static final w.h.a_2 f = new w.h.a_2();
            private static volatile cr<w.h.a_2> parser;

            static {
                at.a(w.h.a_2.class, f);
            }

            // Presence bits of the fields below.
            public int a;
            // Path relative to the storage location.
            public String b = "";
            // Size in bytes.
            public long d;
            // The storage location's code.
            public int e;

            private a_2() {
            }

            // The app storage locations, each with its code c.
            public enum a_3 {
                /**
                 * Unlike a generated protobuf enum, a_3 does not implement az and has no lookup
                 * from a number to a constant; each location's code sits only in the field c.
                 */
                CREDENTIAL_ENCRYPTED(1),
                DEVICE_ENCRYPTED(2);

                public final int c;

                a_3(int c) {
                    this.c = c;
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
                        // The path b, size d and location code e are likewise left out of the
                        // empty schema here, unlike generated code.
                        return a(f, "", new Object[0]);
                    case 3:
                        return new w.h.a_2();
                    case 4:
                        return new b();
                    case 5:
                        return f;
                    case 6:
                        cr<w.h.a_2> p = parser;
                        if (p == null) {
                            synchronized (w.h.a_2.class) {
                                p = parser;
                                if (p == null) {
                                    p = new at.a_2<>(f);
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
            public static final class b extends at.b<w.h.a_2, b> implements cj {
                b() {
                    super(f);
                }
            }
        }
    }
}
