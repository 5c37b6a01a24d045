// Stand-in for the navigation library's ud.b, the host app's label and component, which is not in this tree.
package com.google.android.libraries.navigation.internal.ud;

import android.content.ComponentName;

public class b {
    // The app's label, or null when it has none.
    public final String b;
    private final ComponentName component;

    public b(String label, ComponentName component) {
        this.b = label;
        this.component = component;
    }

    public ComponentName a() {
        return component;
    }
}
