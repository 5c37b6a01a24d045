/*
 * Defines an instance type with one int and three String fields. It also has one shared default
 * instance e and a builder type a_2 tied to e. The base class drives it through a(int, Object) by
 * code number. The class initializer builds e and registers it with the base class. The cr object
 * for code 7 is built from e on first request and kept in f.
 */
package com.google.android.libraries.navigation.internal.aci;

public final class at extends com.google.android.libraries.navigation.internal.adh.at<at, at.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
    public static final at e = new at();
    public int a;
    public String b = "";
    public String c = "";
    public String d = "";

    private at() {
    }

    public static final class a_2 extends com.google.android.libraries.navigation.internal.adh.at.b<at, at.a_2> implements com.google.android.libraries.navigation.internal.adh.cj {
        a_2() {
            super(at.e);
        }
    }

    static {
        // Static initializers run in text order, so e is already set when this runs; moving the
        // block above e's declaration would register null.
        com.google.android.libraries.navigation.internal.adh.at.a(at.class, e);
    }

    // Handles the base class's numbered operations.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        // Codes 1 to 7 map onto cases 0 to 6. For example, i = 7 lands on case 6 and returns the
        // cr object; any other i, including 0, throws.
        switch (i - 1) {
            case 0:
                // No byte is stored here, so code 1 always answers 1 and code 2 ignores obj.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = a(e, "", new Object[]{"", "", "", ""});
                break;
            case 3:
                result = new at();
                break;
            case 4:
                result = new at.a_2();
                break;
            case 5:
                result = e;
                break;
            case 6:
                com.google.android.libraries.navigation.internal.adh.cr parser = at.f;
                // Reads f once without the lock and again inside it, so later calls skip locking
                // and two first callers still build only one cr.
                if (parser == null) {
                    synchronized (at.class) {
                        parser = at.f;
                        if (parser == null) {
                            parser = new com.google.android.libraries.navigation.internal.adh.at.a_2<>(e);
                            at.f = parser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private static volatile com.google.android.libraries.navigation.internal.adh.cr<at> f;
}
