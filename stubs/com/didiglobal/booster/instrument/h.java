// Stand-in for the build-time instrumentation's preferences helper (published under the short name h): a(context, name, mode) opens the preferences.
package com.didiglobal.booster.instrument;

import android.content.Context;
import android.content.SharedPreferences;

public final class h {

    public static SharedPreferences a(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
