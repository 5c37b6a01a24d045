// Stand-in for the navigation library's view controller (obfuscated pj.f): told of views it handles and flushed.
package com.google.android.libraries.navigation.internal.pj;

import android.view.View;

public interface f {
    void a(View view);

    void b(View view);

    void c();

    void d();
}
