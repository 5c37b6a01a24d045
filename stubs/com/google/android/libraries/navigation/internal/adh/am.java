// Stand-in for the shaded protobuf-lite runtime: the well-known message that names the fields an update sets (FieldMask).
package com.google.android.libraries.navigation.internal.adh;

public final class am extends at<am, am.a_2> implements cj {
    public static final am b = new am();
    private static volatile cr<am> parser;
    // The field paths.
    @SuppressWarnings("unchecked")
    public bh<String> a = (bh<String>) (bh) cv.b;

    private am() {
    }

    static {
        at.a(am.class, b);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Paths are never read from or written to the wire here, unlike protobuf's
                // FieldMask.
                return a(b, "", new Object[0]);
            case 3:
                return new am();
            case 4:
                return new a_2();
            case 5:
                return b;
            case 6:
                cr<am> p = parser;
                if (p == null) {
                    synchronized (am.class) {
                        p = parser;
                        if (p == null) {
                            p = new at.a_2<>(b);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends at.b<am, a_2> implements cj {
        a_2() {
            super(b);
        }

        // Adds field paths (addAllPaths).
        public a_2 a(Iterable<String> paths) {
            if (c_3) {
                p();
                c_3 = false;
            }
            am message = b_4;
            if (!message.a.a()) {
                message.a = at.a(message.a);
            }
            // A null path is added as it is here; protobuf throws NullPointerException on a null
            // element.
            for (String path : paths) {
                message.a.add(path);
            }
            return this;
        }
    }
}
