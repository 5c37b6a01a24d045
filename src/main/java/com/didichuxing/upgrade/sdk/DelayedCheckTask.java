/*
 * Runnable that performs an automatic update check by calling UpgradeSDK.checkUpdate with
 * immediately set to false, for use after a delay.
 */
package com.didichuxing.upgrade.sdk;

import android.content.Context;

/**
 * {@link UpgradeSDK#checkUpdateDelayed(Context, long)}
 */
class DelayedCheckTask implements Runnable {

    final UpgradeSDK outer;
    final Context context;

    DelayedCheckTask(UpgradeSDK outer, Context context) {
        this.outer = outer;
        this.context = context;
    }

    @Override
    public void run() {
        this.outer.checkUpdate(this.context, false);
    }

}
