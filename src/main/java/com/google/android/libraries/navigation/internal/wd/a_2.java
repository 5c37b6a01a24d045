package com.google.android.libraries.navigation.internal.wd;

import com.google.android.libraries.navigation.internal.aej.g;

public final class a_2 implements g {
    public final Object a() {
        // Returns a new b on every call; nothing is cached.
        return new b();
    }
}
