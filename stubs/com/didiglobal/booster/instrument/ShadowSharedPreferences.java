// Stand-in for the build-time instrumentation's shared preferences factory: the context's own shared preferences.
package com.didiglobal.booster.instrument;

import android.content.Context;
import android.content.SharedPreferences;

public final class ShadowSharedPreferences {
    private ShadowSharedPreferences() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
