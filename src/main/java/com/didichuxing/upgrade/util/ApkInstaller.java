/*
 * Static helpers for the upgrade flow. Packages are kept in an "upgrade" folder under the app's
 * private files directory. A downloaded file's MD5 is compared with an expected hex string, and a
 * finished file is handed to the system installer through an ACTION_VIEW intent. getDownloadDir
 * backs createFile, getMd5 backs checkMd5, and install only forwards to installApk. The file and
 * hash helpers report failure as null or false instead of throwing.
 */
package com.didichuxing.upgrade.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Where downloaded packages go, their MD5, and the system installer.
 */
public final class ApkInstaller {

    public static File getDownloadDir(Context context) {
        File dir = new File(context.getFilesDir(), "upgrade");
        // The result of mkdirs is ignored, so the folder is returned even if it couldn't be made;
        // createFile then fails and returns null.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The lower-case hex MD5 of the file, or null when it can't be read. */
    public static String getMd5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            // Reads in 8 KB chunks until read returns -1 at the end of the file, feeding each
            // chunk into the digest.
            while ((len = in.read(buffer)) > 0) {
                md.update(buffer, 0, len);
            }
            // Signum 1 treats the 16 digest bytes as unsigned. %032x pads with leading zeros, so a
            // digest starting with byte 0x0f still gives 32 lower-case characters beginning "0f".
            return String.format("%032x", new BigInteger(1, md.digest()));
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean checkMd5(String md5, File file) {
        // An empty expected hash always fails, and an unreadable file gives null, which never
        // equals. The comparison ignores case, so an upper-case hash still matches.
        return !TextUtils.isEmpty(md5) && md5.equalsIgnoreCase(getMd5(file));
    }

    /** A new empty file of that name in the download folder, or null when it can't be made. */
    public static File createFile(Context context, String name) {
        File file = new File(getDownloadDir(context), name);
        try {
            // An old file is removed first because createNewFile returns false when the file
            // exists. If the delete fails, the method returns null.
            if (file.exists()) {
                file.delete();
            }
            return file.createNewFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /** The installed package's own file, or null when the package isn't installed. */
    public static String getInstalledApkPath(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // sourceDir is the path of the installed package's base APK; a missing package throws
            // NameNotFoundException, caught below.
            return info.sourceDir;
        } catch (Exception e) {
            return null;
        }
    }

    public static void install(Context context, String apkPath) {
        installApk(context, apkPath);
    }

    /** Hands the package to the system installer. */
    public static void installApk(Context context, String apkPath) {
        if (TextUtils.isEmpty(apkPath) || !new File(apkPath).exists()) {
            LogUtil.error("UpgradeSDK_Installer", "no apk at " + apkPath);
            return;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".share.provider", new File(apkPath));
        } else {
            uri = Uri.fromFile(new File(apkPath));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a non-activity context; the read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
