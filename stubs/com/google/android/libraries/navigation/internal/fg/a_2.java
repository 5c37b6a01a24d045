// Stand-in for the navigation library's fg.a_2, a floor plan: its outline shape.
package com.google.android.libraries.navigation.internal.fg;

import com.google.android.apps.gmm.map.api.model.Shape;

public class a_2 {
    public final Shape b;

    public a_2(Shape outline) {
        this.b = outline;
    }
}
