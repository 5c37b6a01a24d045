package com.didi.rider.app.hybird;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebView;

/**
 * The package that provides the system WebView.
 */
final class WebViewPackageHelper {

    /**
     * Before Android 8 the system does not say which package it uses; the usual provider is asked.
     *
     * @return null when no provider is found
     */
    static PackageInfo getCurrentWebViewPackage(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WebView.getCurrentWebViewPackage();
        }
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.webview", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
