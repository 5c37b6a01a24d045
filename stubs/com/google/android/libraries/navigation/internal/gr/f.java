// Stand-in for the navigation library's gr.f, a location as navigation reports it, which is not in this tree.
package com.google.android.libraries.navigation.internal.gr;

import android.location.Location;

public class f extends Location {
    public f(String provider) {
        super(provider);
    }
}
