// Stand-in for the navigation library's ma.g (a device class check that counts a screen as large without measuring); the device classes it names are not known here, so no device is one.
package com.google.android.libraries.navigation.internal.ma;

import android.content.Context;

public final class g {
    private g() {
    }

    public static boolean a(Context context) {
        return false;
    }
}
