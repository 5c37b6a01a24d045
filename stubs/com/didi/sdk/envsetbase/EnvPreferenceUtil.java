// Stand-in for the developer environment panel's switches (maker's env-setting SDK): flags kept in the app's preferences.
package com.didi.sdk.envsetbase;

import android.content.Context;

public final class EnvPreferenceUtil {
    private static final String NAME = "env_preference";

    private EnvPreferenceUtil() {
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
