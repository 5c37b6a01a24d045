// Stand-in for the attribution SDK (an ad-attribution service, not rebuilt): it keeps the listener
// and reports nothing.
package com.appsflyer;

import android.content.Context;

public final class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    /**
     * Does nothing here, unlike AppsFlyer's start, which begins tracking and calls the listener.
     */
    public void start(Context context) {
    }
}
