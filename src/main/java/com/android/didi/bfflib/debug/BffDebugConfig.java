/*
 * Keeps static debug settings: init stores the application context and reads the manifest
 * debuggable flag, and the two switch queries read stored booleans through that context, so they
 * depend on init having run.
 */
package com.android.didi.bfflib.debug;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.didi.sdk.envsetbase.EnvPreferenceUtil;

public class BffDebugConfig {

    private static Context context;
    //是否可调试,debug版可调试
    private static boolean debuggable = false;

    //是否初始化
    private static boolean initialized = false;

    public static void init(Context mcontext) {
        if (mcontext == null) {
            return;
        }
        context = mcontext.getApplicationContext();
        // The context is kept even when ApplicationInfo is null, but initialized then stays false
        // and debuggable keeps its default of false.
        if (mcontext.getApplicationInfo() == null) {
            return;
        }
        readDebuggableFlag(mcontext.getApplicationContext().getApplicationInfo());
        initialized = true;
    }


    /**
     * 根据AndroidManifest读取是否可调试
     */
    private static void readDebuggableFlag(ApplicationInfo info) {
        if (info != null) {
            boolean debuggable = (0 != (info.flags & ApplicationInfo.FLAG_DEBUGGABLE));
            BffDebugConfig.debuggable = debuggable;
        }
    }

    /**
     * debuggable Version
     *
     * @return isDebuggableVersion
     */
    public static boolean isDebuggable() {
        return debuggable;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Both switches default to true, meaning closed, when the preference has not been set.
     */
    public static boolean isMd5Closed() {
        return EnvPreferenceUtil.getBoolean(context, "bff_close_md5", true);
    }
    public static boolean isConcurrenceClosed() {
        return EnvPreferenceUtil.getBoolean(context, "bff_close_concurrence", true);
    }
}
