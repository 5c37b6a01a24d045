/*
 * Process-wide state held in one public static field, which stays null until assigned.
 */
package com.didi.rider.util;

/**
 * Holds the path of the last screenshot, which the screenshot notification hands to feedback.
 */
public final class ScreenShotManager {

    public static String screenShotPath;

    private ScreenShotManager() {
    }
}
