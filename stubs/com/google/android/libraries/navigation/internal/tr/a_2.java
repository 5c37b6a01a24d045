// Stand-in for the navigation library's start-up trace: marks the point where a navigator is built (logged here).
package com.google.android.libraries.navigation.internal.tr;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a() {
        Log.d("NavigationStartup", "navigator created");
    }
}
