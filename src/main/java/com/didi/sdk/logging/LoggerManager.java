/*
 * Holds process-wide logging state. init runs at most once: it stores the config, hands the
 * application context and config to LogStorage, and reads an ApolloSdk feature for logcat
 * filtering. getLogger returns one live Logger per name and category, caching loggers through weak
 * references so unused ones can be collected.
 */
package com.didi.sdk.logging;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.sdk.logging.util.Checks;
import com.didichuxing.apollo.sdk.ApolloFeature;
import com.didichuxing.apollo.sdk.ApolloSdk;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 日志管理中心
 */
public abstract class LoggerManager {

    /**
     * Keys take the form logName-category. A value whose referent was collected is pruned and
     * replaced in lookupLogger.
     */
    static Map<String, WeakReference<Logger>> loggers;

    private static boolean initialized;

    /**
     * Used until init runs, so loggers created before init are built with this default.
     */
    private static LoggerConfig config = LoggerConfig.newBuilder().build();

    private static boolean logcatFilterEnabled = false;
    private static int logcatLevel = 99;
    private static String logcatTag = "";

    static {
        loggers = new ConcurrentHashMap<>();
    }

    /**
     * 初始化日志配置信息
     *
     * @param context       app context
     * @param updatedConfig config
     */
    public static synchronized void init(@NonNull Context context, @NonNull LoggerConfig updatedConfig) {
        // Later calls return at once, so a second config is ignored.
        if (initialized) {
            return;
        }
        initialized = true;

        Checks.notNull(context);
        Checks.notNull(updatedConfig);

        config = updatedConfig;

        // An Application is used as is; any other context is swapped for its application context.
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }

        LogStorage.getInstance().init(context);
        LogStorage.getInstance().setConfig(updatedConfig);

        //logcat配置
        ApolloFeature feature = ApolloSdk.getFeature("global_app_logcat_filter", false);
        // The filter is on only when the feature is enabled. Level defaults to 99 and tag to
        // empty, and level 0 with an empty tag turns the filter back off.
        if (feature.isEnabled()) {
            logcatFilterEnabled = true;
            logcatLevel = feature.getExperiment().getParam("level", 99);
            logcatTag = feature.getExperiment().getString("tag", "");
            if (logcatLevel == 0 && TextUtils.isEmpty(logcatTag)) {
                logcatFilterEnabled = false;
            }
        }
    }

    /**
     * 日志配置
     */
    public static LoggerConfig getConfig() {
        return config;
    }

    /**
     * 获取日志
     *
     * @param clazz 类
     */
    public static Logger getLogger(@NonNull Class<?> clazz) {
        Checks.notNull(clazz);
        return getLogger(clazz.getName(), "main");
    }

    /**
     * 默认 main category
     *
     * @see #getLogger(String, String)
     */
    public static Logger getLogger(@NonNull String logName) {
        Checks.notNull(logName);
        return getLogger(logName, "main");
    }

    /**
     * @param logName  log的唯一标识，用于区分归类项目/模块/class
     * @param category log的分类
     */
    public static Logger getLogger(@NonNull String logName, @NonNull String category) {
        Checks.notNull(logName);
        Checks.notNull(category);

        return lookupLogger(logName, category, null);
    }

    private static Logger lookupLogger(String logName, String category, Class<?> clazz) {
        // Example: getLogger("net") looks up "net-main".
        String key = logName + "-" + category; // 不同类别的日志区分开
        WeakReference<Logger> weakReference = loggers.get(key);

        if (weakReference != null) {
            Logger log = weakReference.get();
            if (log != null) {
                return log;
            }
        }

        // clean
        for (Map.Entry<String, WeakReference<Logger>> entry : loggers.entrySet()) {
            WeakReference<Logger> wr = entry.getValue();
            if (wr != null && wr.get() != null) {
                continue;
            }
            loggers.remove(entry.getKey());
        }

        // The cache holds the new logger only weakly; once callers drop it, a later lookup builds
        // a fresh one.
        Logger logger = new DefaultLogger(logName, category, config);
        WeakReference<Logger> wr = new WeakReference<>(logger);
        loggers.put(key, wr);
        return logger;
    }

    /**
     * 获取日志打印到logcat的等级
     */
    public static int getLogcatLevel() {
        return logcatLevel;
    }

    /**
     * 获取日志打印到logcat的TAG
     */
    public static String getLogcatTag() {
        return logcatTag;
    }
}
