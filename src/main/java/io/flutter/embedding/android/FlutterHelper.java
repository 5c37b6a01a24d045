/*
 * Reads remote Flutter settings (main switch, shop photo switch, render mode, new container flag,
 * fast-close threshold) and reports performance events tagged with device and OS details. The
 * getters read the remote toggle again on each call and log what they find.
 * trackFlutterPerformance builds on getApolloRenderMode and the Build-based getters to fill an
 * analytics event.
 */
package io.flutter.embedding.android;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.sdk.logging.Logger;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.omega.sdk.common.event.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Flutter性能打点工具 <br>
 *
 */

public final class FlutterHelper {

    /**
     * Shared by every method; log() also mirrors its messages to logcat.
     */
    private static Logger sLogger = LoggerFactory.getLogger("flutter");

    private static final String OMEGA_EVENT_NAME = "tech_sailing_d_flutter_performance";

    /**
     * 关闭
     */
    private static final int APOLLO_EXPR_OFF = 0;

    /**
     * 开启
     */
    private static final int APOLLO_EXPR_ON = 1;

    /**
     * getApolloRenderMode only ever returns one of these two values.
     */
    public static final String RENDER_MODE_TEXTURE = "texture";
    public static final String RENDER_MODE_SURFACE = "surface";

    /**
     * Static helpers only, so instances are never needed.
     */
    private FlutterHelper() {

    }

    /**
     * 判断Flutter开关是否打开
     */
    public static boolean isFlutterOpen() {
        boolean isOpened = ApolloConfig.isFlutterEnabled();
        sLogger.info("Flutter toggle = " + isOpened);
        return isOpened;
    }

    /**
     * 判断Flutter店铺图片开关是否打开
     */
    public static boolean isFlutterShopPhotoOpen() {
        boolean isOpened = ApolloConfig.isFlutterShopPhotoEnabled();
        sLogger.info("Flutter toggle = " + isOpened);
        return isOpened;
    }

    /**
     * Device and render-mode attributes are added first, then the caller's params; any exception
     * is caught and logged, so callers never see a tracking failure.
     */
    public static void trackFlutterPerformance(Map<String, Object> params) {
        try {
            Event event = OmegaSDK.newEvent(OMEGA_EVENT_NAME);
            event.putAttr("ostype", FlutterHelper.getOSType());
            event.putAttr("manufacturer", FlutterHelper.getManufacturer());
            event.putAttr("model", FlutterHelper.getModel());
            event.putAttr("osversion", FlutterHelper.getOSVersion());

            // Reads the remote setting again for each event, so a changed setting shows up in
            // later events.
            event.putAttr("render_mode", FlutterHelper.getApolloRenderMode());
            event.putAttrs(params);

            OmegaSDK.trackEvent(event);
        } catch (Exception e) {
            sLogger.error(e.toString());
        }
    }

    @SuppressLint("Log")
    public static void log(Object who, String msg) {
        String tag = "flutter";
        // A null who gives an empty prefix, so log(null, "x") writes " x" with a leading space.
        String msgPrefix = (null == who) ? "" : who.toString();
        msgPrefix += " " + msg;
        sLogger.info(msgPrefix);
        // The same text goes to the shared logger and to logcat under tag "flutter".
        Log.i(tag, msgPrefix);
    }

    // 获取阿波罗Flutter开关渲染模式（SurfaceView / TextureView）
    public static String getApolloRenderMode() {
        // Falls back to surface when the parameter is unset.
        String mRenderMode = ApolloSdk.getToggle("global_D_Android_flutter_toggle")
                .getExperiment().getParam("render_mode", RENDER_MODE_SURFACE);
        // equals is case-sensitive, so a value like "TEXTURE" or "" also falls back to surface.
        if (!RENDER_MODE_SURFACE.equals(mRenderMode) && !RENDER_MODE_TEXTURE.equals(mRenderMode)) {
            mRenderMode = RENDER_MODE_SURFACE;
        }
        return mRenderMode;
    }

    // 是否使用新的 Flutter Container
    public static boolean useNewContainer() {
        // Defaults to off; only an exact 1 enables it, so 2 returns false.
        int toggle = ApolloSdk.getToggle("global_D_Android_flutter_toggle").getExperiment()
                .getParam("android_new_container", APOLLO_EXPR_OFF);
        log(null, "use new container = " + toggle);
        return (toggle == APOLLO_EXPR_ON);
    }

    // 获取避免快速关闭的阈值，默认为 0
    public static int getApolloAvoidFastCloseThreshold() {
        // Defaults to 0 when the parameter is unset.
        int avoidFastCloseThreshold = ApolloSdk.getToggle("global_D_Android_flutter_toggle").getExperiment()
                .getParam("avoid_fast_close_threshold", 0);
        log(null, "getApolloAvoidFastCloseThreshold = " + avoidFastCloseThreshold);
        return avoidFastCloseThreshold;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        // Release name then SDK level, e.g. "13:33".
        return Build.VERSION.RELEASE + ":" + Build.VERSION.SDK_INT;
    }

    public static String getOSType() {
        return "android";
    }
}
