/*
 * Holds pixel sizes, colors and a few defaults that are computed once, when the class loads, from
 * the application's resources if an application exists. Without an application, the pixel
 * fallbacks are twice the dp figure, for example 28 for 14 dp and 136 for 68 dp, and the colors
 * are parsed from hex strings.
 */
package com.didi.rider.component.dimens;

import android.graphics.Color;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.R;
import com.didi.rider.base.StatusBarView;
import com.didi.rider.util.DensityUtil;

public final class UiMetrics {
    // 基础间隙
    public static final int baseMargin = FoundationApplicationListener.getApplication() == null ? 28 : DensityUtil.dp2px(FoundationApplicationListener.getApplication(), 14);

    /**
     * Adds the status bar height to baseMargin, and unlike the neighbouring fields it has no
     * fallback for a null application.
     */
    public static final int topPadding = baseMargin + StatusBarView.getStatusBarHeight(FoundationApplicationListener.getApplication());

    public static final int contentHeight = FoundationApplicationListener.getApplication() == null ? 136 : DensityUtil.dp2px(FoundationApplicationListener.getApplication(), 68);

    public static final int itemHeight = FoundationApplicationListener.getApplication() == null ? 80 : DensityUtil.dp2px(FoundationApplicationListener.getApplication(), 40);

    /**
     * Must stay below itemHeight, because a static initializer cannot read, by simple name, a
     * field declared after it.
     */
    public static final int defaultItemHeight = itemHeight;

    public static final int defaultContentHeight = contentHeight;

    // 小间隙
    public static float smallSpacing = FoundationApplicationListener.getApplication() == null ? 14f : FoundationApplicationListener.getApplication().getResources().getDimension(R.dimen.rider_7dp);

    /**
     * smallSpacing is not final, so this copy keeps its class-load value even if smallSpacing is
     * reassigned later.
     */
    public static float defaultSpacing = smallSpacing;

    // 中间隙
    public static float mediumSpacing = FoundationApplicationListener.getApplication() == null ? 20f : FoundationApplicationListener.getApplication().getResources().getDimension(R.dimen.rider_10dp);

    public static int primaryTextColor = FoundationApplicationListener.getApplication() == null ? Color.parseColor("#484a54") : FoundationApplicationListener.getApplication().getResources().getColor(R.color.rider_color_484a54);

    public static int secondaryTextColor = FoundationApplicationListener.getApplication() == null ? Color.parseColor("#B5B9c1") : FoundationApplicationListener.getApplication().getResources().getColor(R.color.rider_color_B5B9c1);

    public static int accentColor = FoundationApplicationListener.getApplication() == null ? Color.parseColor("#4D8DFF") : FoundationApplicationListener.getApplication().getResources().getColor(R.color.rider_color_4D8DFF);

    public static int defaultPageSize = 20;

    public static double defaultDelay = 30;

    public static boolean enableFlag = false;
}
