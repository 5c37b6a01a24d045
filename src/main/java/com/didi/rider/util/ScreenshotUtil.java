/*
 * Renders the decor view on the calling thread into a new full-size ARGB_8888 bitmap.
 */
package com.didi.rider.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws an activity's window content into a bitmap.
 */
public final class ScreenshotUtil {

    private ScreenshotUtil() {
    }

    /**
     * Null when the window has not been laid out yet.
     */
    public static Bitmap takeScreenshot(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so an unmeasured window returns null
        // instead.
        if (decorView.getWidth() <= 0 || decorView.getHeight() <= 0) {
            return null;
        }
        // Each call allocates width times height times 4 bytes: 1080x1920 is about 8.3 MB, and the
        // caller owns the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        decorView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
