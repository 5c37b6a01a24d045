// Stand-in for the hot-patch SDK's settings (maker's code, not available): its server can't be had, so the host is the
// local backend setting (rider.backend), and the app key is the app's package name.
package com.didi.sdk.onehotpatch.commonstatic;

import android.app.Application;

import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

public final class PatchManager {

    private PatchManager() {
    }

    public static String getHost(Application application) {
        return System.getProperty(HttpRpcClient.BACKEND_SETTING, HttpRpcClient.DEFAULT_BACKEND);
    }

    public static String getAppKey(Application application) {
        return application.getPackageName();
    }
}
