/*
 * Compares two strings by the values that tracker c's field a returns for them, using the
 * comparison from jy.a.a(). c uses it to pick one provider name.
 */
package com.google.android.libraries.navigation.internal.uy;

import com.google.android.libraries.navigation.internal.yx.jy;
import com.google.android.libraries.navigation.internal.yx.ke;

final class b extends ke {
    private final c a;

    b(c tracker) {
        this.a = tracker;
    }

    // Orders providers by how often each one has been seen.
    private final synchronized int a(String left, String right) {
        return jy.a.a().compare(this.a.a.a(left), this.a.a.a(right));
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Casts both arguments to String, so a non-String element throws ClassCastException.
        return a((String) obj, (String) obj2);
    }
}
