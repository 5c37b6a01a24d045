/*
 * Static helper that returns the given Context's package name.
 */
package com.didi.unifiedPay.util;

import android.content.Context;

public final class DeviceUtil {

    private DeviceUtil() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
