// Stand-in for the navigation library's cm.f (receives a spec), which is not in this tree.
package com.google.android.libraries.navigation.internal.cm;

public interface f {
    void a(com.google.android.libraries.navigation.internal.spec.x spec);
}
