// Stand-in for the navigation library's package helpers: the app's signing certificate digest and its installer.
package com.google.android.libraries.navigation.internal.packages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Gives the first signing certificate's SHA-1 in upper-case hex and the installer's name, with
 * null instead of an exception when the package, certificate or algorithm is missing.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    // The SHA-1 digest of the package's first signing certificate, in upper-case hex; null when unknown.
    public static String getAppSignature(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String getInstaller(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getInstallerPackageName(packageName);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
