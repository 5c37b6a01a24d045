// Stand-in for the navigation library's typeface specs: the spec of a typeface.
package com.google.android.libraries.navigation.internal.specs;

import android.graphics.Typeface;

public final class TypefaceSpecs {
    private TypefaceSpecs() {
    }

    public static TypefaceSpec of(Typeface typeface) {
        return new TypefaceSpec(typeface);
    }
}
