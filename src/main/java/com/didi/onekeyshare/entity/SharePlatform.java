/*
 * A fixed catalogue of share targets, each carrying a numeric id, a lookup name, an icon drawable
 * and a label string resource. valueOfName maps a name string back to its constant, and
 * ShareModelBuilder and SystemSharePlatform identify targets through platformName.
 */
package com.didi.onekeyshare.entity;

import cn.sharesdk.onekeyshare.R;

/**
 * 分享平台：id、名称、图标和显示名
 */
public enum SharePlatform {
    /**
     * UNKNOWN has 0 for both resource ids, so UI code must not load them. It stands in for missing
     * or unmatched platforms.
     */
    UNKNOWN(0, "unknown", 0, 0),
    SYSTEM_MESSAGE(1, "message", R.drawable.share_icon_message, R.string.share_platform_message),
    COPY_LINK_PLATFORM(2, "copy_link", R.drawable.share_icon_copy_link, R.string.share_platform_copy_link),
    FACEBOOK_PLATFORM(3, "facebook", R.drawable.share_icon_facebook, R.string.share_platform_facebook),
    MESSENGER_PLATFORM(4, "messenger", R.drawable.share_icon_messenger, R.string.share_platform_messenger),
    WHATSAPP_PLATFORM(5, "whatsapp", R.drawable.share_icon_whatsapp, R.string.share_platform_whatsapp),
    LINE_PLATFORM(6, "line", R.drawable.share_icon_line, R.string.share_platform_line),
    TWITTER_PLATFORM(7, "twitter", R.drawable.share_icon_twitter, R.string.share_platform_twitter),
    SYSTEM_PLATFORM(8, "system", R.drawable.share_icon_system, R.string.share_platform_system);

    private final int id;
    private final String name;
    private final int resId;
    /**
     * Holds a string resource id for the display label, not text.
     */
    private final int productName;

    SharePlatform(int id, String name, int resId, int productName) {
        this.id = id;
        this.name = name;
        this.resId = resId;
        this.productName = productName;
    }

    public int platformId() {
        return id;
    }

    public String platformName() {
        return name;
    }

    public int resId() {
        return resId;
    }

    public int productName() {
        return productName;
    }

    /**
     * A linear scan that needs an exact, case-sensitive match; for example, "line" gives
     * LINE_PLATFORM, while "Line" or null gives UNKNOWN. The result is never null.
     */
    public static SharePlatform valueOfName(String name) {
        for (SharePlatform platform : values()) {
            if (platform.name.equals(name)) {
                return platform;
            }
        }
        return UNKNOWN;
    }
}
