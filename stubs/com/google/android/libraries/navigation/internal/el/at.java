// Stand-in for the navigation library's el.at (a marker's style messages and the extension of a feature that carries them), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public final class at {
    // The style extension of a map feature.
    public static final com.google.android.libraries.navigation.internal.adh.at.e<com.google.android.libraries.navigation.internal.acb.bb, com.google.android.libraries.navigation.internal.el.at.e> a =
            new com.google.android.libraries.navigation.internal.adh.at.e<>(
                    com.google.android.libraries.navigation.internal.acb.bb.t, com.google.android.libraries.navigation.internal.el.at.e.o, new com.google.android.libraries.navigation.internal.adh.ax(0, null));

    private at() {
    }

    public static final class e extends com.google.android.libraries.navigation.internal.adh.at<com.google.android.libraries.navigation.internal.el.at.e, com.google.android.libraries.navigation.internal.el.at.e.b> implements com.google.android.libraries.navigation.internal.adh.cj {
        // Which fields are set.
        public int a;
        // Which style the oneof c holds.
        public int b;
        // The style.
        public Object c;
        public boolean i;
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
}
