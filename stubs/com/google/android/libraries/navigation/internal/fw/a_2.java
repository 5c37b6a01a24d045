// Stand-in for the navigation library's fw.a_2 (the result of a spec lookup event), which is not in this tree.
package com.google.android.libraries.navigation.internal.fw;

public interface a_2 {
    // Whether the lookup succeeded.
    boolean a();

    // The spec for a request.
    com.google.android.libraries.navigation.internal.spec.x a(com.google.android.libraries.navigation.internal.nw.v request);

    // Told of a lookup's result.
    interface f {
        void a(a_2 event);
    }
}
