/*
 * Wraps the installer with an optional existence check on the package path.
 */
package com.didichuxing.upgrade.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public final class ApkUtil {

    public static boolean isApkExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /** Hands the package to the installer, when checkExists only if it is there. */
    public static void install(Context context, String path, boolean checkExists) {
        // With checkExists false, the path goes straight to ApkInstaller, whose installApk itself
        // logs and returns when no file is there.
        if (!checkExists || isApkExist(path)) {
            ApkInstaller.install(context, path);
        }
    }
}
