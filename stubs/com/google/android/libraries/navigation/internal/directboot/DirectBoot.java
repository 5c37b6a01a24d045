// Stand-in for the navigation library's direct boot helper: whether the device has device-protected storage and the user unlocked it.
package com.google.android.libraries.navigation.internal.directboot;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public final class DirectBoot {
    private DirectBoot() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isUserUnlocked(Context context) {
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager == null || userManager.isUserUnlocked();
    }
}
