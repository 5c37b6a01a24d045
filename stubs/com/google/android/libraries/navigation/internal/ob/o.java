// Stand-in for the navigation library's log helper (obfuscated ob.o): a formatted warning under a logger's name.
package com.google.android.libraries.navigation.internal.ob;

import android.util.Log;

public final class o {
    private o() {
    }

    public static void a(Object logger, String format, Object... args) {
        Log.w(String.valueOf(logger), args.length == 0 ? format : String.format(format, args));
    }
}
