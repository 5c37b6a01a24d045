// Stand-in for the navigation library's l.b (a feature gate), which is not in this tree.
package com.google.android.libraries.navigation.internal.l;

public interface b {
    boolean a();
}
