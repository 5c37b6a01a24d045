// Stand-in for the navigation library's shaded Android injection (AndroidInjection). The injector that would
// fill the members, the library's component, is not in this tree; this stand-in leaves the members as they are.
package com.google.android.libraries.navigation.internal.aeh;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static void a(BroadcastReceiver receiver, Context context) {
        if (receiver == null || context == null) {
            throw new NullPointerException();
        }
    }

    public static void a(Activity activity) {
        if (activity == null) {
            throw new NullPointerException();
        }
    }
}
