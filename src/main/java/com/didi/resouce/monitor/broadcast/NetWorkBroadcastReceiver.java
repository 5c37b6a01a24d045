/*
 * Turns every received broadcast into a network-state callback on the ResourceManager. It queries
 * ConnectivityManager for the active network and calls onNetworkAvailable or onNetworkUnavailable
 * to match. The intent's action is never inspected, so any broadcast delivered here triggers one
 * of the two callbacks.
 */
package com.didi.resouce.monitor.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didi.resouce.monitor.ResourceManager;

public class NetWorkBroadcastReceiver extends BroadcastReceiver {
    private ResourceManager resourceManager;

    public NetWorkBroadcastReceiver(ResourceManager resourceManager){
        this.resourceManager = resourceManager;
    }

    /**
     * Returns false when the context, the connectivity service or the active network is missing.
     * Otherwise it reports whether the active network is available.
     */
    public boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (resourceManager == null) {
            return;
        }
        if (!isNetworkAvailable(context)) {
            resourceManager.onNetworkUnavailable();
        } else {
            resourceManager.onNetworkAvailable();
        }
    }
}
