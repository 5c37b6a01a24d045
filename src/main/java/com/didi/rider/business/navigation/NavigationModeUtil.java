/*
 * Static access to the current navigation mode, read from the user repository, and to its name as
 * resolved by OutsideNavigationMode.
 */
package com.didi.rider.business.navigation;

import com.didi.rider.business.navigation.outside.OutsideNavigationMode;
import com.didi.rider.data.user.UserRepo;

public final class NavigationModeUtil {
    public static boolean forceOutsideMode = false;

    private static int defaultMode = 1;

    public static int getNavigationMode() {
        return UserRepo.getInstance().getNavType();
    }

    public static String getNavigationModeName() {
        return OutsideNavigationMode.getModeName(getNavigationMode());
    }
}
