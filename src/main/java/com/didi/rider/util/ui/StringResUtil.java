/*
 * Formats a string resource, passing the app name resource as its single format argument.
 */
package com.didi.rider.util.ui;

import android.content.Context;

import androidx.annotation.StringRes;

import com.didi.rider.R;

public final class StringResUtil {

    public static String getAppString(Context context, @StringRes int resId) {
        return context.getString(resId, context.getString(R.string.rider_app_name));
    }

}
