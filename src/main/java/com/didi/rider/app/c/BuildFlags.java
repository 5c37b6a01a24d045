/*
 * Build-wide constants copied from RiderFlags; WebUrlProvider checks isDebug to decide whether to
 * return its fixed help page.
 */
package com.didi.rider.app.c;

import com.didi.rider.RiderFlags;

public final class BuildFlags {

    // 用于开发环境
    public static final boolean isDebug = RiderFlags.DISABLED;

    // 用于测试环境
    public static final boolean isTest = RiderFlags.ENABLED;
}
