/*
 * Every no-argument method reads the application from FoundationApplicationListener through
 * context(). Failed package lookups come back as 0 or "" and are never thrown.
 */
package com.didi.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

/**
 * Device and package facts of this app.
 */
public final class SystemUtil {

    /**
     * Reads the application again on each call, so these methods work only after the application
     * is available there.
     */
    private static Context context() {
        return FoundationApplicationListener.getApplication();
    }

    /**
     * Apps cannot read the IMEI since Android 10; the device's Android id stands for it.
     */
    @SuppressLint("HardwareIds")
    public static String getIMEI() {
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The distribution channel from the manifest's "CHANNEL" meta-data, empty when it has none.
     */
    public static String getChannelId() {
        try {
            // GET_META_DATA is needed, or metaData stays null.
            ApplicationInfo info = context().getPackageManager()
                    .getApplicationInfo(context().getPackageName(), PackageManager.GET_META_DATA);
            // Takes the value as an Object, so meta-data the manifest parses as a number, such as
            // 1001, comes back as "1001".
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getScreenWidth() {
        // Measured in pixels from the application's display metrics.
        return context().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return context().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo(context());
        // Gives 0 when the package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        return getVersionName(context());
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Gives "" when the package lookup fails.
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for only the basic package fields, which include the version name and
            // code.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
