// Stand-in for the foundation SDK's screen brightness helper (maker's code, not available).
package com.didi.foundation.sdk.utils;

import android.app.Activity;
import android.view.WindowManager;

public final class ScreenBrightnessUtils {

    private ScreenBrightnessUtils() {
    }

    /** Sets this activity's window brightness, 0 (darkest) to 255 (brightest). */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
