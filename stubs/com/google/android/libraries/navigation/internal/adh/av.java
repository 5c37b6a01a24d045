// Stand-in for the shaded protobuf-lite runtime: the well-known wrapper message of one int value (Int32Value).
package com.google.android.libraries.navigation.internal.adh;

public final class av extends at<av, av.a_2> implements cj {
    public static final av b = new av();
    private static volatile cr<av> parser;
    // The value.
    public int a;

    private av() {
    }

    static {
        at.a(av.class, b);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The value is never read from or written to the wire here, unlike protobuf's
                // Int32Value, so a parsed one holds 0.
                return a(b, "", new Object[0]);
            case 3:
                return new av();
            case 4:
                return new a_2();
            case 5:
                return b;
            case 6:
                cr<av> p = parser;
                if (p == null) {
                    synchronized (av.class) {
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

    public static final class a_2 extends at.b<av, a_2> implements cj {
        a_2() {
            super(b);
        }
    }
}
