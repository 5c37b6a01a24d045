// Stand-in for the navigation library's el.at (a marker's style messages and the extension of a feature that carries them), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public final class at {
    // The style extension of a map feature.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.el.at.e> a =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(
                    com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.el.at.e.o, new com.google.android.libraries.navigation.internal.adh.ax(0, null));
    // The label styles extension of a map feature.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.el.at.g> c_3 =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(
                    com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.el.at.g.b, new com.google.android.libraries.navigation.internal.adh.ax(0, null));

    private at() {
    }

    public static final class e extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.el.at.e, com.google.android.libraries.navigation.internal.el.at.e.b> implements com.google.android.libraries.navigation.internal.adh.cj {
        // Which fields are set.
        public int a;
        // Which style the oneof c holds.
        public int b;
        // The style.
        public Object c;
        // Whether the feature counts as named.
        public boolean d;
        // The label flags.
        public com.google.android.libraries.navigation.internal.el.at.d h;
        public boolean i;
        // Whether the feature is selected.
        public boolean k;
        // Whether the feature is collapsed.
        public boolean n;
        public static final com.google.android.libraries.navigation.internal.el.at.e o = new com.google.android.libraries.navigation.internal.el.at.e();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.e> parser;

        private e() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.el.at.e.class, o);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(o, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.el.at.e();
                case 4:
                    return new com.google.android.libraries.navigation.internal.el.at.e.b();
                case 5:
                    return o;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.e> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.el.at.e.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(o);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        // Which payload c holds, by the number in b.
        public enum a_2 {
            PERSONAL_PLACE_METADATA(1),
            IS_DESTINATION_REFINEMENT(2),
            PLACEMARK_METADATA(3),
            FRIEND_LABEL_METADATA(4);

            public final int f;

            a_2(int number) {
                this.f = number;
            }

            // The payload kind with this number, or null.
            public static a_2 a(int number) {
                for (a_2 value : values()) {
                    if (value.f == number) {
                        return value;
                    }
                }
                return null;
            }
        }

        public static final class b extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.el.at.e, com.google.android.libraries.navigation.internal.el.at.e.b> implements com.google.android.libraries.navigation.internal.adh.cj {
            b() {
                super(o);
            }
        }
    }

    public static final class j extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.el.at.j, com.google.android.libraries.navigation.internal.el.at.j.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        public static final com.google.android.libraries.navigation.internal.el.at.j c = new com.google.android.libraries.navigation.internal.el.at.j();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.j> parser;

        private j() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.el.at.j.class, c);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(c, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.el.at.j();
                case 4:
                    return new com.google.android.libraries.navigation.internal.el.at.j.a_2();
                case 5:
                    return c;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.j> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.el.at.j.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.el.at.j, com.google.android.libraries.navigation.internal.el.at.j.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
            a_2() {
                super(c);
            }
        }
    }

    // A friend's label.
    public static final class c extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.el.at.c, com.google.android.libraries.navigation.internal.el.at.c.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        // Which fields are set.
        public int a;
        public static final com.google.android.libraries.navigation.internal.el.at.c c_3 = new com.google.android.libraries.navigation.internal.el.at.c();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.c> parser;

        private c() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.el.at.c.class, c_3);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(c_3, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.el.at.c();
                case 4:
                    return new com.google.android.libraries.navigation.internal.el.at.c.a_2();
                case 5:
                    return c_3;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.c> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.el.at.c.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c_3);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.el.at.c, com.google.android.libraries.navigation.internal.el.at.c.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
            a_2() {
                super(com.google.android.libraries.navigation.internal.el.at.c.c_3);
            }
        }
    }

    // A feature's label flags.
    public static final class d extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.el.at.d, com.google.android.libraries.navigation.internal.el.at.d.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        // Which fields are set.
        public int a;
        // The flag value.
        public int b;
        public static final com.google.android.libraries.navigation.internal.el.at.d c = new com.google.android.libraries.navigation.internal.el.at.d();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.d> parser;

        private d() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.el.at.d.class, c);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(c, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.el.at.d();
                case 4:
                    return new com.google.android.libraries.navigation.internal.el.at.d.a_2();
                case 5:
                    return c;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.d> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.el.at.d.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(c);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.el.at.d, com.google.android.libraries.navigation.internal.el.at.d.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
            a_2() {
                super(c);
            }
        }
    }

    // A label style: an anchor and a justification.
    public static final class f extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.el.at.f, com.google.android.libraries.navigation.internal.el.at.f.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        // Which fields are set.
        public int a;
        // The anchor number.
        public int b_4;
        // The justification number.
        public int c;
        public static final com.google.android.libraries.navigation.internal.el.at.f d_3 = new com.google.android.libraries.navigation.internal.el.at.f();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.f> parser;

        private f() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.el.at.f.class, d_3);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(d_3, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.el.at.f();
                case 4:
                    return new com.google.android.libraries.navigation.internal.el.at.f.a_2();
                case 5:
                    return d_3;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.f> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.el.at.f.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(d_3);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.el.at.f, com.google.android.libraries.navigation.internal.el.at.f.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
            a_2() {
                super(d_3);
            }
        }
    }

    // A feature's label styles.
    public static final class g extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.el.at.g, com.google.android.libraries.navigation.internal.el.at.g.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        // The label styles, in order.
        public com.google.android.libraries.navigation.internal.adh.bh<com.google.android.libraries.navigation.internal.el.at.f> a = (com.google.android.libraries.navigation.internal.adh.bh<com.google.android.libraries.navigation.internal.el.at.f>) (com.google.android.libraries.navigation.internal.adh.bh) com.google.android.libraries.navigation.internal.adh.cv.b;
        public static final com.google.android.libraries.navigation.internal.el.at.g b = new com.google.android.libraries.navigation.internal.el.at.g();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.g> parser;

        private g() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.el.at.g.class, b);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(b, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.el.at.g();
                case 4:
                    return new com.google.android.libraries.navigation.internal.el.at.g.a_2();
                case 5:
                    return b;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.g> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.el.at.g.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(b);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.el.at.g, com.google.android.libraries.navigation.internal.el.at.g.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
            a_2() {
                super(b);
            }

        // Adds a label style.
        public final com.google.android.libraries.navigation.internal.el.at.g.a_2 a(com.google.android.libraries.navigation.internal.el.at.f.a_2 style) {
            if (c_3) {
                p();
                c_3 = false;
            }
            if (!b_4.a.a()) {
                b_4.a = com.google.android.libraries.navigation.internal.adh.at.a(b_4.a);
            }
            b_4.a.add(style.t());
            return this;
        }
        }
    }

    // A feature's details.
    public static final class i extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.el.at.i, com.google.android.libraries.navigation.internal.el.at.i.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        // Which fields are set.
        public int a;
        public static final com.google.android.libraries.navigation.internal.el.at.i h = new com.google.android.libraries.navigation.internal.el.at.i();
        private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.i> parser;

        private i() {
        }

        static {
            com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.el.at.i.class, h);
        }

        @Override
        protected final Object a(int method, Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return a(h, "", new Object[0]);
                case 3:
                    return new com.google.android.libraries.navigation.internal.el.at.i();
                case 4:
                    return new com.google.android.libraries.navigation.internal.el.at.i.a_2();
                case 5:
                    return h;
                case 6:
                    com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.el.at.i> p = parser;
                    if (p == null) {
                        synchronized (com.google.android.libraries.navigation.internal.el.at.i.class) {
                            p = parser;
                            if (p == null) {
                                p = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(h);
                                parser = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.el.at.i, com.google.android.libraries.navigation.internal.el.at.i.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
            a_2() {
                super(h);
            }
        }
    }
}
