package com.didi.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

/**
 * Device and package facts read from the system.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getVersionName() {
        return getVersionName(FoundationApplicationListener.getApplication());
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo(FoundationApplicationListener.getApplication());
        return info == null ? 0 : info.versionCode;
    }

    public static int getScreenWidth() {
        return FoundationApplicationListener.getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return FoundationApplicationListener.getApplication().getResources().getDisplayMetrics().heightPixels;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
