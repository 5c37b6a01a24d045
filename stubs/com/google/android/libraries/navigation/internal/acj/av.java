// Stand-in for the navigation library's route feature message (not in this tree): a feature along a route (an alert, a problem, a toll...), with the
// fields, nested messages and enums that callers use; enum numbers are positions.
package com.google.android.libraries.navigation.internal.acj;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cj;
import com.google.android.libraries.navigation.internal.adh.cr;

public final class av extends at<av, av.Builder> implements cj {
    private static volatile cr<av> parser;

    public static final av y = new av();

    /** Bits of the fields that are set. */
    public int a;
    /** The case of the value c_3 (22: an alert, 30: an on-route problem). */
    public int b_4;
    public Object c_3;
    /** The feature's type number (see i). */
    public int f_3;

    static {
        at.a(av.class, y);
    }

    private av() {
    }

    public enum d {
        NONE,
        LEFT;

        /** The constant of a number (its position), or null for an unknown number. */
        public static d a(int number) {
            d[] values = values();
            return number >= 0 && number < values.length ? values[number] : null;
        }
    }

    public enum i {
        UNKNOWN,
        ON_ROUTE_PROBLEM,
        PARTIAL_TOLL,
        SIDE_OF_ROAD,
        TOLL,
        TOLL_ZONE_CROSSING;

        /** The constant of a number (its position), or null for an unknown number. */
        public static i a(int number) {
            i[] values = values();
            return number >= 0 && number < values.length ? values[number] : null;
        }
    }

    public static final class a_2 extends at<av.a_2, av.a_2.Builder> implements cj {
        private static volatile cr<av.a_2> parser;

        public static final av.a_2 e = new av.a_2();

        public a_3 c;

        static {
            at.a(av.a_2.class, e);
        }

        private a_2() {
        }

        public static final class a_3 extends at<av.a_2.a_3, av.a_2.a_3.Builder> implements cj {
            private static volatile cr<av.a_2.a_3> parser;

            public static final av.a_2.a_3 d = new av.a_2.a_3();

            static {
                at.a(av.a_2.a_3.class, d);
            }

            private a_3() {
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
                        return new av.a_2.a_3();
                    case 4:
                        return new Builder();
                    case 5:
                        return d;
                    case 6:
                        cr<av.a_2.a_3> result = parser;
                        if (result == null) {
                            synchronized (av.a_2.a_3.class) {
                                result = parser;
                                if (result == null) {
                                    result = new at.a_2<>(d);
                                    parser = result;
                                }
                            }
                        }
                        return result;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends at.b<av.a_2.a_3, Builder> implements cj {
                Builder() {
                    super(d);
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
                    // As for av, the empty object array names no field to the runtime, so c is
                    // never read or written when parsing or serialising, unlike the library's
                    // message.
                    return a(e, "", new Object[0]);
                case 3:
                    return new av.a_2();
                case 4:
                    return new Builder();
                case 5:
                    return e;
                case 6:
                    cr<av.a_2> result = parser;
                    if (result == null) {
                        synchronized (av.a_2.class) {
                            result = parser;
                            if (result == null) {
                                result = new at.a_2<>(e);
                                parser = result;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<av.a_2, Builder> implements cj {
            Builder() {
                super(e);
            }
        }
    }

    public static final class g extends at<av.g, av.g.Builder> implements cj {
        private static volatile cr<av.g> parser;

        public static final av.g p = new av.g();

        public b i;
        public e k;
        public d l;

        static {
            at.a(av.g.class, p);
        }

        private g() {
        }

        public static final class b extends at<av.g.b, av.g.b.Builder> implements cj {
            private static volatile cr<av.g.b> parser;

            public static final av.g.b e = new av.g.b();

        /** The route section the alert applies to. */
        public int d;

            static {
                at.a(av.g.b.class, e);
            }

            private b() {
            }

            @Override
            protected final Object a(int method, Object arg) {
                switch (method - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        // The empty object array names no field to the runtime, so d is never read
                        // or written when parsing or serialising, unlike the library's message.
                        return a(e, "", new Object[0]);
                    case 3:
                        return new av.g.b();
                    case 4:
                        return new Builder();
                    case 5:
                        return e;
                    case 6:
                        cr<av.g.b> result = parser;
                        if (result == null) {
                            synchronized (av.g.b.class) {
                                result = parser;
                                if (result == null) {
                                    result = new at.a_2<>(e);
                                    parser = result;
                                }
                            }
                        }
                        return result;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends at.b<av.g.b, Builder> implements cj {
                Builder() {
                    super(e);
                }
            }
        }

        public static final class d extends at<av.g.d, av.g.d.Builder> implements cj {
            private static volatile cr<av.g.d> parser;

            public static final av.g.d f = new av.g.d();

            static {
                at.a(av.g.d.class, f);
            }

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
                        return a(f, "", new Object[0]);
                    case 3:
                        return new av.g.d();
                    case 4:
                        return new Builder();
                    case 5:
                        return f;
                    case 6:
                        cr<av.g.d> result = parser;
                        if (result == null) {
                            synchronized (av.g.d.class) {
                                result = parser;
                                if (result == null) {
                                    result = new at.a_2<>(f);
                                    parser = result;
                                }
                            }
                        }
                        return result;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends at.b<av.g.d, Builder> implements cj {
                Builder() {
                    super(f);
                }
            }
        }

        public static final class e extends at<av.g.e, av.g.e.Builder> implements cj {
            private static volatile cr<av.g.e> parser;

            public static final av.g.e e_3 = new av.g.e();

        /** The case of the value c. */
        public int b;
        public Object c;

            static {
                at.a(av.g.e.class, e_3);
            }

            private e() {
            }

            @Override
            protected final Object a(int method, Object arg) {
                switch (method - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        // The empty object array names no field to the runtime, so neither b nor c
                        // is read or written when parsing or serialising, unlike the library's
                        // message.
                        return a(e_3, "", new Object[0]);
                    case 3:
                        return new av.g.e();
                    case 4:
                        return new Builder();
                    case 5:
                        return e_3;
                    case 6:
                        cr<av.g.e> result = parser;
                        if (result == null) {
                            synchronized (av.g.e.class) {
                                result = parser;
                                if (result == null) {
                                    result = new at.a_2<>(e_3);
                                    parser = result;
                                }
                            }
                        }
                        return result;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends at.b<av.g.e, Builder> implements cj {
                Builder() {
                    super(e_3);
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
                    // The empty object array names no field to the runtime, so i, k and l are
                    // never read or written when parsing or serialising, unlike the library's
                    // message, whose message info lists them.
                    return a(p, "", new Object[0]);
                case 3:
                    return new av.g();
                case 4:
                    return new Builder();
                case 5:
                    return p;
                case 6:
                    cr<av.g> result = parser;
                    if (result == null) {
                        synchronized (av.g.class) {
                            result = parser;
                            if (result == null) {
                                result = new at.a_2<>(p);
                                parser = result;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends at.b<av.g, Builder> implements cj {
            Builder() {
                super(p);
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
                // With an empty object array none of a, b_4, c_3 or f_3 is named to the runtime,
                // so a parsed or serialised av never carries them, unlike the library's message,
                // whose message info lists its fields and the value held in c_3 by its case in
                // b_4.
                return a(y, "", new Object[0]);
            case 3:
                return new av();
            case 4:
                return new Builder();
            case 5:
                return y;
            case 6:
                cr<av> result = parser;
                if (result == null) {
                    synchronized (av.class) {
                        result = parser;
                        if (result == null) {
                            result = new at.a_2<>(y);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends at.b<av, Builder> implements cj {
        Builder() {
            super(y);
        }
    }
}
