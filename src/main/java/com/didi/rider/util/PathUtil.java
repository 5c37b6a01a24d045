/*
 * A single helper that builds a relative folder path from the activity's package name.
 */
package com.didi.rider.util;

import android.app.Activity;

import java.io.File;

/**
 * Folder names the app saves its files under.
 */
public final class PathUtil {

    private PathUtil() {
    }

    /**
     * The album folder for screenshots: the app's package, then "screenshot".
     */
    public static String getScreenshotPath(Activity activity) {
        // Example: package a.b gives "a.b/screenshot" where File.separator is "/", and the path
        // has no leading separator.
        return activity.getPackageName() + File.separator + "screenshot";
    }
}
