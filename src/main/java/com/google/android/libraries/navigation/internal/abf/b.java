/*
 * Defines b, a type with no instance fields whose one static instance a is handed to at.a when the
 * class loads and is then served back by the dispatch method. Method values 1 to 7 give, in order:
 * a constant 1, a no-op, the inherited three-argument a applied to a and an empty array, a new b,
 * a new a_2 tied to a, a itself, and a parser made on first request and cached in b_4. Any other
 * value throws UnsupportedOperationException.
 */
package com.google.android.libraries.navigation.internal.abf;

public final class b extends com.google.android.libraries.navigation.internal.adh.at<b, b.a_2>
        implements com.google.android.libraries.navigation.internal.adh.cj {
    /**
     * Volatile and written only inside the locked block of case 6, so once set it is never
     * replaced, and a reader outside the lock sees the finished object.
     */
    private static volatile com.google.android.libraries.navigation.internal.adh.cr<com.google.android.libraries.navigation.internal.abf.b> b_4;
    public static final com.google.android.libraries.navigation.internal.abf.b a = new com.google.android.libraries.navigation.internal.abf.b();

    static {
        // Static initializers run in textual order, so a is already assigned here and at.a never
        // receives null.
        com.google.android.libraries.navigation.internal.adh.at.a(com.google.android.libraries.navigation.internal.abf.b.class, a);
    }

    private b() {}

    // Dispatches the generated message operations by their one-based index.
    @Override
    protected final Object a(int method, Object arg) {
        // Shifting by one maps method 1 to case 0 and method 7 to case 6; method 0 becomes -1 and
        // method 8 becomes 7, and both reach the default throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[0];
                    return a(a, "", objects);
                }
            case 3:
                return new com.google.android.libraries.navigation.internal.abf.b();
            case 4:
                return new com.google.android.libraries.navigation.internal.abf.b.a_2();
            case 5:
                return a;
            case 6:
                {
                    com.google.android.libraries.navigation.internal.adh.cr parser = com.google.android.libraries.navigation.internal.abf.b.b_4;
                    if (parser == null) {
                        synchronized (com.google.android.libraries.navigation.internal.abf.b.class) {
                            parser = com.google.android.libraries.navigation.internal.abf.b.b_4;
                            if (parser == null) {
                                parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(a);
                                com.google.android.libraries.navigation.internal.abf.b.b_4 = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<com.google.android.libraries.navigation.internal.abf.b, com.google.android.libraries.navigation.internal.abf.b.a_2>
            implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(com.google.android.libraries.navigation.internal.abf.b.a);
        }
    }
}
