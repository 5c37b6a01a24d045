// Stand-in for the navigation library's shaded throwable helper: the exceptions that a throwable suppressed.
package com.google.android.libraries.navigation.internal.aad;

public class b {
    public static final b a = new b();

    public Throwable[] a(Throwable throwable) {
        return throwable.getSuppressed();
    }
}
