// Stand-in for the navigation library's typeface spec: the typeface a text view is set in.
package com.google.android.libraries.navigation.internal.specs;

import android.graphics.Typeface;

public final class TypefaceSpec {
    public final Typeface typeface;

    TypefaceSpec(Typeface typeface) {
        this.typeface = typeface;
    }
}
