/*
 * Runnable that performs a manual update check by calling UpgradeSDK.checkUpdate with immediately
 * true, which skips the interval gate and shows toasts on failure.
 */
package com.didichuxing.upgrade.sdk;

import android.content.Context;

/**
 * {@link UpgradeSDK#checkUpdate(Context, boolean)}
 */
class ImmediateCheckTask implements Runnable {

    final UpgradeSDK outer;
    final Context context;

    ImmediateCheckTask(UpgradeSDK outer, Context context) {
        this.outer = outer;
        this.context = context;
    }

    @Override
    public void run() {
        this.outer.checkUpdate(this.context, true);
    }

}
