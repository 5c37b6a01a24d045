/*
 * Entry point for fetching the upgrade switch: requestCube starts a CubeRequestThread, which calls
 * back into getQueryParams to build its query string. requestCube returns at once, and the result
 * arrives later on that worker thread.
 */
package com.didichuxing.upgrade.request;

import android.content.Context;

import com.didichuxing.upgrade.util.SystemUtil;
import com.didiglobal.booster.instrument.i;

/**
 * 发送请求获取升级开关
 */

public class CubeRequester {


    /**
     * Package-private bridge that lets CubeRequestThread reach the private builder.
     */
    static String getQueryParams(Context context) {

        return buildQueryParams(context);
    }

    /**
     * 获取升级开关
     *
     * @param context       上下文对象
     * @param cubeCallback 回调接口，提供结果返回
     */
    public static void requestCube(final Context context, CubeCallback cubeCallback) {
        i.a(new CubeRequestThread("CubeRequester request", context, cubeCallback),
                "\u200bcom.didichuxing.upgrade.request.CubeRequester").start();
    }

    /**
     * 组装参数
     *
     * @param context 上下文对象
     * @return 请求地址携带的参数
     */
    private static String buildQueryParams(Context context) {
        // A null context yields no query string, so the request goes to the bare switch path.
        if (context == null) return "";
        int versionCode = SystemUtil.getVersionCode();
        String versionName = SystemUtil.getAppVersionName(context);
        String appName = context.getPackageName();
        return "?version_code=" + versionCode +
                "&version=" + versionName + "&app_name=" + appName + "&os_type=android";
    }

    public interface CubeCallback {
        void onSuccess(int state, int expire_time);

        void onFailed(int errorMsg);
    }

}
