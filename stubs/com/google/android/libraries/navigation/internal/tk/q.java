// Stand-in for the navigation library's tk.q (the traffic model that is told of a changed overlay entry), which is not in this tree.
package com.google.android.libraries.navigation.internal.tk;

public interface q {
    void a(com.google.android.libraries.navigation.internal.tz.a_2 entry);
}
