/*
 * A thin static wrapper that passes the resource id unchanged to Context.getString.
 */
package com.didi.rider.util.string;

import android.content.Context;

import androidx.annotation.StringRes;

public final class StringUtils {

    private StringUtils() {
    }

    public static String getString(Context context, @StringRes int resId) {
        return context.getString(resId);
    }
}
