// Stand-in for the navigation library's ei.m (a route label: a place and how it is shown), which is not in this tree.
package com.google.android.libraries.navigation.internal.ei;

import com.google.android.apps.gmm.map.api.model.s;

public class m {
    public final s a;
    public final r b;

    m(s location, r options) {
        this.a = location;
        this.b = options;
    }

    public static m a(s location, r options) {
        return new m(location, options);
    }
}
