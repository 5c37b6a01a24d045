// Stand-in for the navigation library's ma.c (a device class check that allows high-quality rendering); the device classes it names are not known here, so no device is one.
package com.google.android.libraries.navigation.internal.ma;

import android.content.Context;

public final class c {
    private c() {
    }

    public static boolean a(Context context) {
        return false;
    }
}
