/*
 * A FloatProperty for an a_2 view that casts the target and sends get and setValue to private
 * helpers, which throw NoSuchMethodError; a_2 creates it as "Logo Width".
 */
package com.google.android.libraries.navigation.internal.wb;

import android.util.FloatProperty;

final class d extends FloatProperty {
    d(String name) {
        super(name);
    }

    private static Float a(a_2 view) {
        throw new NoSuchMethodError();
    }

    private static void a(a_2 view, float value) {
        throw new NoSuchMethodError();
    }

    public final Object get(Object obj) {
        return a((a_2) obj);
    }

    public final void setValue(Object obj, float value) {
        a((a_2) obj, value);
    }
}
