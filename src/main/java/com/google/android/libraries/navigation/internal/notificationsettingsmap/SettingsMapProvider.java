/*
 * Supplies notification settings keyed by integer id, as an ee mapping Integer to aa.
 */
package com.google.android.libraries.navigation.internal.notificationsettingsmap;

import com.google.android.libraries.navigation.internal.notifications.aa;
import com.google.android.libraries.navigation.internal.yx.ee;

public interface SettingsMapProvider {
    ee<Integer, aa> getSettingsMap();
}
