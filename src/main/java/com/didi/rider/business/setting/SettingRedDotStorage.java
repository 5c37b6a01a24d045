/*
 * Writes per-user red-dot flags for the settings page through the base key-value storage.
 */
package com.didi.rider.business.setting;

import com.didi.foundation.sdk.login.LoginService;
import com.didi.rider.base.RiderBaseStorage;

/**
 * 配置页面红点存储类
 */
public final class SettingRedDotStorage extends RiderBaseStorage {

    private SettingRedDotStorage() {
        super(null);
    }

    /**
     * 标记为红点
     */
    public static void markRedDot(String redDotKey) {
        // Appending the current uid scopes the flag to that user, so the key "k" for uid 42 is
        // stored as "k42".
        redDotKey += LoginService.getInstance().getUid();
        new SettingRedDotStorage().setBoolean(redDotKey, true);
    }

    public static boolean isRedDotShown() {
        return false;
    }
}
