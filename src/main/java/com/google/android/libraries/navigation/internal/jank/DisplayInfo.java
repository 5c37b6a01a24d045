/*
 * Reads properties of the application's default display, which is looked up again on every call.
 */
package com.google.android.libraries.navigation.internal.jank;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

/**
 * The default display's refresh rate and mode.
 */
final class DisplayInfo {
  private DisplayInfo() {}

  private static Display display(Application application) {
    return ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
  }

  static Integer refreshRate(Application application) {
    // Rounds the float rate to the nearest whole number. For example, 59.94 becomes 60, which is
    // then boxed as an Integer.
    return Math.round(display(application).getRefreshRate());
  }

  static int displayMode(Application application) {
    // Display.getMode needs API level 23, so older devices always report 0.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? display(application).getMode().getModeId() : 0;
  }
}
