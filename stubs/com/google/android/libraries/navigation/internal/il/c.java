// Stand-in for the navigation library's il.c (a part with the activity's lifecycle), which is not in this tree.
package com.google.android.libraries.navigation.internal.il;

import android.content.res.Configuration;
import android.os.Bundle;

public interface c {
    // Started, stopped.
    void a();

    void b();

    void a(Configuration newConfiguration);

    void a(Bundle savedInstanceState);

    void b(Bundle outState);

    // Destroyed.
    void j();
}
