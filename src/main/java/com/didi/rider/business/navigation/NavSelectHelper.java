/*
 * Static helpers for navigation: they check whether navigation is downgraded, and ask the main
 * activity to refresh navigation when it is the top activity.
 */
package com.didi.rider.business.navigation;

import android.app.Activity;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.downgrade.DowngradeToggleHelper;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.setting.NavTypeConfigStorage;
import com.didi.sdk.logging.Logger;

public final class NavSelectHelper {
    private static final Logger LOG = LoggerFactory.getLogger("NavSelectHelper");

    public static boolean isNavDowngraded() {
        int type = NavTypeConfigStorage.newInstance().getNavType();
        // The downgrade toggle is consulted only for stored nav types 0 and 1; any other type
        // reports not downgraded.
        if (type == 0 || type == 1) {
            boolean isDowngraded = DowngradeToggleHelper.isNavigationDowngraded();
            LOG.debug("nav is downgrade : " + isDowngraded);
            return isDowngraded;
        }
        return false;
    }

    public static void refreshNavigation() {
        RiderMainActivity mainActivity = getCurrentMainActivity();
        // No-op when the top activity is not the main activity.
        if (mainActivity == null) {
            return;
        } else {
            mainActivity.refreshNavigation();
        }
    }

    public static RiderMainActivity getCurrentMainActivity() {
        Activity activity = ActivityManager.getInstance().getTopActivity();
        // instanceof is false for a null top activity, so null is returned in that case too.
        if (activity instanceof RiderMainActivity) {
            return (RiderMainActivity) activity;
        }
        return null;
    }
}
