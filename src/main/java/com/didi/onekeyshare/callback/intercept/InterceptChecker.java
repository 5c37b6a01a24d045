/*
 * Lets interceptors registered through the service loader stop a share before the panel shows.
 */
package com.didi.onekeyshare.callback.intercept;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didichuxing.foundation.spi.ServiceLoader;

/**
 * 分享面板弹出前，依次询问注册的拦截器
 */
public final class InterceptChecker {

    private InterceptChecker() {
    }

    public static boolean intercept(FragmentActivity activity, OneKeyShareInfo info) {
        // Interceptors are asked in the loader's order, and the first that returns true ends the
        // loop, so later ones are never asked. With none registered, the result is false.
        for (ShareInterceptor interceptor : ServiceLoader.load(ShareInterceptor.class)) {
            if (interceptor.intercept(activity, info)) {
                return true;
            }
        }
        return false;
    }
}
