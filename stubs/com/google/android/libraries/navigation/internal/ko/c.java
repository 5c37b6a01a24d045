// Stand-in for the navigation library's notification status store interface (not in this tree).
package com.google.android.libraries.navigation.internal.ko;

public interface c {
    void a(d entry, int reason);

    void a();

    b a(d entry);
}
