/*
 * Reads remote feature toggles and their experiment parameters from ApolloSdk and turns them into
 * plain values for the rest of the app. Most boolean checks go through isSwitchEnabled. Numeric
 * getters return the experiment parameter when the toggle is allowed and a fixed fallback
 * otherwise. The nested config classes gather several parameters in invoke(), clamp some of them,
 * and keep the results in fields that their getters read. Nothing is cached, so each call asks the
 * SDK again.
 */
package com.didi.rider.app.sdk.apollo;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.rider.data.setting.MapInitModeConfigStorage;
import com.didi.rider.widget.iconfly.IconFlyKit;
import com.didichuxing.apollo.sdk.ApolloExperiment;
import com.didichuxing.apollo.sdk.ApolloFeature;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 配置管理类
 */
public final class ApolloConfig {

    /**
     * 飞行通知开关
     *
     * @return {@code true}开，{@code false}关
     */
    public static boolean isFlyNotificationEnabled() {
        return isSwitchEnabled("global_D_fly_notification_toggle");
    }

    /**
     * 禁用/启用地图释放功能
     *
     * @return 启用地图释放功能返回true，不使用不返回true
     */
    public static boolean isMapReleaseEnabled() {
        return isSwitchEnabled("global_map_release");
    }

    /**
     * 开关开启时使用apollo配置的间隔，否则使用默认间隔
     */

    public static int getMapReleaseInterval() {
        // When allowed, returns the "interval" parameter, which falls back to 20000 if unset. When
        // not allowed, returns 5.
        ApolloFeature feature = ApolloSdk.getToggle("global_map_release");
        if (feature.allow()) {
            return feature.getExperiment().getParam("interval", 20000);
        }
        return 5;
    }

    /**
     * 内存优化时长
     *
     * @return 开关开启时返回配置的时长，否则返回5
     */
    public static int getMemoryToggleDuration() {
        ApolloFeature feature = ApolloSdk.getToggle("global_memory_toggle");
        if (feature.allow()) {
            return feature.getExperiment().getParam("duration", 5);
        }
        return 5;
    }

    /**
     * ARN系统优化开关
     *
     * @return {@code true}开，{@code false}关
     */
    public static boolean isOptimizationArnEnabled(String param) {
        ApolloFeature feature = ApolloSdk.getToggle("global_D_Android_optimization_arn_toggle", true);
        // Returns true when the toggle is not allowed. When it is allowed, returns false only if
        // the named parameter is set to 0; an unset parameter reads as 1. The parameter names come
        // from ApolloConfigParams.
        return !feature.allow() || feature.getExperiment().getParam(param, 1) != 0;
    }

    /**
     * 导航时是否销毁地图
     * @return {@code true}开，{@code false}关
     */
    public static boolean isDestroyMapWhenNavigationEnabled() {
        return isSwitchEnabled("global_D_destroy_map_when_navigation_new");
    }

    /**
     * 前台服务开关
     */
    public static boolean isForegroundServiceEnabled() {
        return isSwitchEnabled("global_D_Android_foreground_service");
    }

    /**
     * 前台服务远程异常开关
     */
    public static boolean isForegroundServiceRemoteExceptionEnabled() {
        return isSwitchEnabled("global_D_Android_foreground_service_remote_exception_v2");
    }

    /**
     * Parameter names to pass to isOptimizationArnEnabled.
     */
    public static class ApolloConfigParams{
        public static final String PARAMS_OPTIMIZATION_ARN_TRACK_LOCATION = "trackLocation";
        public static final String PARAMS_OPTIMIZATION_ARN_TRACK_TRIM_MEMORY = "trackTrimMemory";
        public static final String PARAMS_OPTIMIZATION_ARN_TRACK_PUSH_ERROR = "trackPushError";
    }

    /**
     * Activity销毁时是否停止地图预加载
     *
     * @return {@code true}开，{@code false}关
     */
    public static boolean isStopMapPreloadWhenActivityDestroy() {
        return isSwitchEnabled("global_D_Android_stop_map_preload_when_activity_destroy");
    }

    /**
     * 依赖降级开关
     * @return {@code true}开，{@code false}关
     */
    public static boolean isDependencyDowngradeEnabled() {
        return isSwitchEnabled("global_D_Android_dependency_downgrade");
    }

    /**
     * 依赖降级的配置参数
     */
    public static ApolloExperiment getDependencyDowngradeConfig() {
        // Returns the experiment whether or not the toggle is allowed, so callers should check
        // isDependencyDowngradeEnabled first.
        return ApolloSdk.getToggle("global_D_Android_dependency_downgrade").getExperiment();
    }


    /**
     * 长寿层分类配置，默认undefined
     */

    public static String getLongevityCategory() {
        // Reads the parameter without checking allow(). An unset parameter gives "undefined".
        return ApolloSdk.getToggle("D_Android_Longevity_Category").getExperiment().getParam("category", "undefined");
    }

    /**
     * 是否启用长寿层监控
     * @return 启用返回 true
     */
    public static boolean isLongevityMonitorEnabled() {
        return isSwitchEnabled("D_Android_Longevity_Monitor");
    }

    /**
     * 地图进程低内存优化等待时长
     */
    public static int getLowMemoryOptTime() {
        ApolloFeature feature = ApolloSdk.getToggle("global_D_Android_open_map_process_low_memory");
        if (feature.allow()) {
            return feature.getExperiment().getParam("optTime", 0);
        }
        return 0;
    }

    /**
     * 地图进程优化：地图SDK预加载策略
     * @return 预加载模式，默认0
     */
    public static int getMapPreloadMode() {
        ApolloFeature feature = ApolloSdk.getToggle("global_D_Android_map_preload_mode");
        if (feature.allow()) {
            return feature.getExperiment().getParam("mode", 0);
        }
        return 0;
    }

    /**
     * 定位过滤配置
     */
    public static ApolloFeature getLocationFilterConfig() {
        return ApolloSdk.getToggle("global_D_Android_lcation_filter");
    }

    /**
     * 地图样式 config，开关关闭时返回null
     */
    public static ApolloExperiment getMapStyleConfig() {
        ApolloFeature feature = ApolloSdk.getToggle("global_D_map_style_new");
        // Callers must handle null, which is returned whenever the toggle is not allowed.
        return feature.allow() ? feature.getExperiment() : null;
    }

    /**
     * webview setWebViewDir目录
     */
    public static boolean isOpenSetWebviewDirEnabled() {
        return isSwitchEnabled("global_D_Android_open_set_webview_dir_ab");
    }

    /**
     * 删除账号开关
     */
    public static boolean isDeleteAccountEnabled() {
        return isSwitchEnabled("global_D_Android_delete_account");
    }


    /**
     * 不初始化支付SDK
     */
    public static boolean isStopInitPaymentSdk() {
        return isSwitchEnabled("global_D_Android_stop_init_payment_sdk");
    }

    /**
     * WebView升级开关
     */
    public static boolean isWebViewUpgradeEnabled() {
        // Same call as isSwitchEnabled, written out inline.
        return ApolloSdk.getToggle("global_D_Android_web_view_upgrade", false).allow();
    }

    /**
     * 是否开启Keep alive
     */
    public static boolean isKeepAliveEnabled() {
        return isSwitchEnabled("global_D_keep_alive_toggle");
    }

    /**
     * 安全中心：是否使用wase
     */
    public static boolean isUseWaseEnabled() {
        return isSwitchEnabled("global_D_use_wase");
    }

    public static boolean isJsonParserEnabled() {
        return isSwitchEnabled("global_D_Android_JSON_Parser_toggle");
    }

    /**
     * 系统音量调节
     * 开关：global_D_Android_volume_control
     */

    public static boolean isVolumeControlEnabled() {
        return isSwitchEnabled("global_D_Android_volume_control");
    }

    /**
     * 音量比例，默认0
     */

    public static float getVolumeControlRatio() {
        ApolloFeature feature = ApolloSdk.getToggle("global_D_Android_volume_control");
        if (feature.allow()) {
            return feature.getExperiment().getParam("control_ratio", 0f);
        }
        return 0f;
    }

    /**
     * 控制日志文件总大小
     */
    public static int getLogFileTotalSize() {
        ApolloFeature feature = ApolloSdk.getToggle("global_D_Android_log_file_size");
        if (feature.allow()) {
            return feature.getExperiment().getParam("total_size", 0);
        }
        return 0;
    }

    public static boolean isHummerEnabled() {
        return isSwitchEnabled("global_D_hummer_toggle");
    }

    public static boolean isFlutterEnabled() {
        return isSwitchEnabled("global_D_Android_flutter_toggle");
    }

    public static boolean isFlutterShopPhotoEnabled() {
        return isSwitchEnabled("global_D_Android_flutter_shop_photo_toggle");
    }

    public static boolean isFeatureDisabled() {
        // Always returns false, without asking the SDK.
        return false;
    }

    public static boolean isAppStatusEnabled() {
        return isSwitchEnabled("global_D_appstatus_toggle");
    }

    public static boolean isScreenShotFeedbackEnabled() {
        return isSwitchEnabled("D_global_android_screen_shot_feedback");
    }

    public static boolean isIconFlyEnabled() {
        try {
            // The icon fly is enabled only when the toggle is allowed and the device passes both
            // blacklists. Any exception on the way makes it false.
            ApolloFeature icon_feature = ApolloSdk.getToggle("D_global_android_icon_fly");
            if (icon_feature.allow()){
                ApolloExperiment params = icon_feature.getExperiment();
                String brand_black = params.getParam("brand_black_list", "").toLowerCase();
                String model_black = params.getParam("model_black_list", "").toLowerCase();
                String manufacturer = android.os.Build.MANUFACTURER.toLowerCase();
                String model = android.os.Build.MODEL.toLowerCase();
                // The check is a substring test on the lower-cased list text, not a match against
                // split entries. With a model list of "acme-x1,acme-x2", the model "acme-x" is
                // also blocked because it is contained in that text.
                if (!(brand_black.contains(manufacturer) || model_black.contains(model))) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isNavTypeEnabled() {
        return isSwitchEnabled("D_global_android_navtype");
    }

    public static boolean isHotpatchDebugEnabled() {
        return isSwitchEnabled("global_D_Android_hotpatch_debug");
    }

    public static ApolloFeature getUploadLocationIndexConfig() {
        return ApolloSdk.getToggle("global_D_upload_location_index_toggle");
    }

    /**
     * 停止检查5.0以下的设备升级
     */
    public static boolean isStopCheckUpgradeBelow5() {
        return isSwitchEnabled("global_D_stop_check_upgrade_below5");
    }

    /**
     * 开关 soda_web_locale_exchange_host 的白名单
     */
    @NonNull
    public static List<String> getLocaleExchangeWhitelist() {
        // The toggle's allow() is not checked. The comma-separated "whitelist" parameter is split
        // and each entry trimmed, so "a.com, b.com" gives [a.com, b.com]. An empty parameter gives
        // an immutable empty list. "a,,b" would keep an empty entry in the middle.
        String param = ApolloSdk.getToggle("soda_web_locale_exchange_host").getExperiment().getParam("whitelist", "");
        if (TextUtils.isEmpty(param)) {
            return Collections.emptyList();
        }

        String[] split = param.split(",");
        List<String> whitelist = new ArrayList<>();
        for (String str : split) {
            whitelist.add(str.trim());
        }

        return whitelist;
    }

    /**
     * 需要追加URL参数的host白名单
     */
    @NonNull
    public static List<String> getUrlAppendParamsHosts() {
        // Parsed the same way as getLocaleExchangeWhitelist, using this toggle's "whitelist"
        // parameter.
        String param = ApolloSdk.getToggle("global_D_web_url_append_params_hosts").getExperiment().getParam("whitelist", "");
        if (TextUtils.isEmpty(param)) {
            return Collections.emptyList();
        }

        String[] split = param.split(",");
        List<String> whitelist = new ArrayList<>();
        for (String str : split) {
            whitelist.add(str.trim());
        }

        return whitelist;
    }

    public static long getAppStatusPollInterval() {
        ApolloFeature feature = ApolloSdk.getToggle("global_D_Android_app_status_poll_interval");
        if (feature.allow()) {
            // The parameter default and the fallback when not allowed are both 5.
            return feature.getExperiment().getParam("poll_interval", 5L);
        }
        return 5L;
    }

    /**
     * Fields stay 0 until invoke() runs. invoke() fills them and returns this for chaining.
     */
    public static class MapLazyInitConfig {
        private int mMode;
        private int mMaxDelay;
        private int mIdleDelay;

        public int getMode() {
            return mMode;
        }

        public int getMaxDelay() {
            return mMaxDelay;
        }

        public int getIdleDelay() {
            return mIdleDelay;
        }

        public MapLazyInitConfig invoke() {
            ApolloFeature feature = ApolloSdk.getToggle("global_D_rider_map_lazy_init");
            if (feature.allow()) {
                ApolloExperiment params = feature.getExperiment();
                // 推迟初始化地图模式，取值0~3
                mMode = params.getParam("init_mode", 3);

                // 启动地图的最大延迟时间
                mMaxDelay = params.getParam("max_delay", 1500);

                // 等待UI空闲时的延迟时间
                mIdleDelay = params.getParam("idle_delay", 1000);
            } else {
                // 使用默认值
                mMode = 3;
                // The fallbacks differ by path. When the toggle is off, idle delay is 500, but
                // when it is on and "idle_delay" is unset, it is 1000.
                mMaxDelay = 1500;
                mIdleDelay = 500;
            }
            // 配置值校正
            if (mMode < 0 || mMode > 3) {
                mMode = 3;
            }

            if (mMaxDelay <= 0){
                mMaxDelay = 1500;
            }

            if (mIdleDelay <= 0){
                mIdleDelay = 500;
            }
            return this;
        }

        @Override
        public String toString() {
            // The mode is printed through MapInitModeConfigStorage.modeToString, not as a raw
            // number.
            return "MapLazyInitConfig{" +
                "mMode=" + MapInitModeConfigStorage.modeToString(mMode) +
                ", mMaxDelay=" + mMaxDelay +
                ", mIdleDelay=" + mIdleDelay +
                '}';
        }
    }

    /**
     * 注册Apollo监听
     */
    public static void addApolloListener(OnCacheLoadedListener listener) {
        // The listener is passed straight to ApolloSdk.
        ApolloSdk.addOnCacheLoadedListener(listener);
    }

    public static void removeApolloListener(OnCacheLoadedListener listener){
        ApolloSdk.removeOnCacheLoadedListener(listener);
    }

    /**
     * 获取路线检查配置
     */

    public static RouteCheckConfig getRouteCheckConfig() {
        // Builds a new instance on each call, so the toggle and its parameters are read fresh
        // every time.
        return new RouteCheckConfig().invoke();
    }

    public static class RouteCheckConfig {
        /**
         * These initial values stay in place when the toggle is not allowed. invoke() replaces
         * them only when it is.
         */
        private boolean mEnabled = false;
        // 起点最大距离
        private int mMaxStartDistance = 100;
        // 终点最大距离
        private int mMaxEndDistance = 100;
        // 最小路线数
        private int mMinRouteCount = 1;
        // 站点最小距离
        private int mMinStationDistance = 500;

        public boolean isEnabled() {
            return mEnabled;
        }

        public int getMaxStartDistance() {
            return mMaxStartDistance;
        }

        public int getMaxEndDistance() {
            return mMaxEndDistance;
        }

        public int getMinRouteCount() {
            return mMinRouteCount;
        }

        public int getMinStationDistance() {
            return mMinStationDistance;
        }

        public RouteCheckConfig invoke() {
            ApolloFeature feature = ApolloSdk.getToggle("global_D_map_route_check");
            // mEnabled mirrors allow(), and only when it is true are the four distance and count
            // parameters read.
            mEnabled = feature.allow();
            if (mEnabled) {
                ApolloExperiment params = feature.getExperiment();
                mMaxStartDistance = params.getParam("max_start_distance", 100);
                mMaxEndDistance = params.getParam("max_end_distance", 100);
                mMinRouteCount = params.getParam("min_route_count", 1);
                mMinStationDistance = params.getParam("min_station_distance", 500);
            }
            return this;
        }
    }


    /**
     * 初始化icon fly功能
     */
    public static void initIconFly() {
        // Only delegates to IconFlyKit.postInstall(). It does not check isIconFlyEnabled.
        IconFlyKit.postInstall();
    }

    /**
     * 开关是否开启，默认关闭
     */

    private static boolean isSwitchEnabled(String featureKey) {
        return ApolloSdk.getToggle(featureKey, false).allow();
    }

    /**
     * Fields stay 0 unless invoke() runs while the toggle is allowed.
     */
    public static class ScreenEnergySavingConfig {
        private int mWorking;

        private int mScreenIntervalDefault;

        private int mScreenIntervalListen;

        private int mScreenIntervalTrip;

        private int mScreenMinLightness;

        public int getWorking() {
            return mWorking;
        }

        public int getScreenIntervalDefault() {
            return mScreenIntervalDefault;
        }

        public int getScreenIntervalListen() {
            return mScreenIntervalListen;
        }

        public int getScreenIntervalTrip() {
            return mScreenIntervalTrip;
        }

        public int getScreenMinLightness() {
            // Caps the value at 100 but sets no lower bound. toString prints the uncapped field.
            return mScreenMinLightness > 100 ? 100 : mScreenMinLightness;
        }

        public ScreenEnergySavingConfig invoke() {
            ApolloFeature feature = ApolloSdk.getToggle("global_D_energy_saving_config_toggle");
            if (feature.allow()) {
                ApolloExperiment params = feature.getExperiment();
                mWorking = params.getParam("working", 0);
                // The three interval parameters are multiplied by 1000, so 30 is stored as 30000.
                // Because this is int arithmetic, a parameter above 2147483 wraps around.
                mScreenIntervalDefault = params.getParam("screen_interval_default", 0) * 1000;
                mScreenIntervalListen = params.getParam("screen_interval_listen", 0) * 1000;
                mScreenIntervalTrip = params.getParam("screen_interval_trip", 0) * 1000;
                mScreenMinLightness = params.getParam("screen_min_lightness", 0);
            }
            return this;
        }

        @Override
        public String toString() {
            return "ScreenEnergySavingConfig{" +
                "mWorking=" + mWorking +
                ", mScreenIntervalDefault=" + mScreenIntervalDefault +
                ", mScreenIntervalListen=" + mScreenIntervalListen +
                ", mScreenIntervalTrip=" + mScreenIntervalTrip +
                ", mScreenMinLightness=" + mScreenMinLightness +
                '}';
        }
    }
}
