/*
 * Assigns fixed values to NetConfig's static fields and switches AndyLog logging off; because it
 * only writes fields, code that reads NetConfig before init runs sees whatever NetConfig held
 * before.
 */
package com.didi.rider.app.c;

import android.content.Context;

import com.didi.rider.net.NetConfig;
import com.didi.soda.andy.tools.AndyLog;

public final class NetConfigInitializer {

    public static void init(Context context) {

        AndyLog.enabled = false;

        NetConfig.baseUrl = "https://api.delivery.example/";

        NetConfig.apiHost = "push.delivery.example";

        NetConfig.appKey = "25269";
        NetConfig.webBaseUrl = "https://www.delivery.example/${locale}/mobile-delivery/";
        NetConfig.retryCount = 1056;
        NetConfig.forceHttps = true;
        NetConfig.mockEnabled = false;

    }
}
