// Stand-in for the shaded protobuf-lite runtime: the well-known point-in-time message (Timestamp).
package com.google.android.libraries.navigation.internal.adh;

public final class ds extends at<ds, ds.a_2> implements cj {
    public static final ds c = new ds();
    private static volatile cr<ds> parser;
    // Seconds since the epoch.
    public long a;
    // Nanoseconds within the second.
    public int b;

    private ds() {
    }

    static {
        at.a(ds.class, c);
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // No field names are passed here, unlike protobuf's Timestamp, which passes
                // seconds_ and nanos_.
                return a(c, "", new Object[0]);
            case 3:
                return new ds();
            case 4:
                return new a_2();
            case 5:
                return c;
            case 6:
                cr<ds> p = parser;
                if (p == null) {
                    synchronized (ds.class) {
                        p = parser;
                        if (p == null) {
                            p = new at.a_2<>(c);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends at.b<ds, a_2> implements cj {
        a_2() {
            super(c);
        }
    }
}
