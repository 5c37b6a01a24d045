/*
 * Checks whether a package is installed on the device.
 */
package com.didi.onekeyshare.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 分享用到的小工具
 */
public final class Utils {

    private Utils() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which turns into
            // false; flags 0 asks for no extra data.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
